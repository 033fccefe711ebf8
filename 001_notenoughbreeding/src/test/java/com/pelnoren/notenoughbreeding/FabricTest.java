package com.pelnoren.notenoughbreeding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Stream;

import net.fabricmc.loader.Knot;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/** Runs each test of FabricJobs inside the Fabric stand-in, on the mod as it loads it with its mixins applied. */
class FabricTest {
    @TestFactory
    Stream<DynamicTest> jobs() throws Exception {
        // Loading through Knot makes FabricJobs, and everything it touches, come from the loader
        // that applied the mixins.
        Class<?> jobs = Class.forName(getClass().getPackageName() + ".FabricJobs", true, Knot.launch());
        // Only zero-argument methods are tests. Helpers such as withStats and dropped take
        // arguments, and lambdas are synthetic.
        return Arrays.stream(jobs.getDeclaredMethods()).filter(method -> method.getParameterCount() == 0 && !method.isSynthetic())
                .map(method -> DynamicTest.dynamicTest(method.getName(), () -> run(method)));
    }

    private static void run(Method method) throws Throwable {
        method.setAccessible(true);
        try {
            method.invoke(null);
        } catch (InvocationTargetException e) {
            // Rethrows the cause, so the assertion failure is reported rather than the reflection
            // wrapper.
            throw e.getCause();
        }
    }
}
