/*
 * Stand-in for the native core's JNI bridge (the C++ libraries behind the djinni CppProxy classes can't
 * be had here). A Robolectric plug-in: a method of an instrumented project class that was declared
 * native and that no shadow implements is answered by stubs.NativeCore in the test's sandbox.
 */
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Properties;
import org.robolectric.pluginapi.MethodHandleDecorator;

public final class NativeStandin implements MethodHandleDecorator {
    private static final String[] PACKAGES = packages();

    @Override
    public MethodHandle decorate(Class<?> owner, String name, MethodType type, boolean isStatic, MethodHandle original) {
        if (original != null || !inPackages(owner.getName())) return null;
        MethodType actual = isStatic ? type : type.dropParameterTypes(0, 1);
        try {
            // instrumentation keeps a native copy of each method that was declared native
            owner.getDeclaredMethod("$$robo$$" + name + "$nativeBinding", actual.parameterArray());
        } catch (NoSuchMethodException notNative) {
            return null;
        }
        try {
            Class<?> core = Class.forName("stubs.NativeCore", true, owner.getClassLoader());
            MethodHandle mh = MethodHandles.publicLookup().findStatic(core, "invoke",
                MethodType.methodType(Object.class, Class.class, String.class, Class.class, Object.class, Object[].class));
            mh = MethodHandles.insertArguments(mh, 0, owner, name, type.returnType());
            if (isStatic) mh = MethodHandles.insertArguments(mh, 0, (Object) null);
            return mh.asCollector(Object[].class, actual.parameterCount()).asType(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("native stand-in for " + owner.getName() + "." + name, e);
        }
    }

    private static boolean inPackages(String className) {
        for (String p : PACKAGES) if (className.startsWith(p)) return true;
        return false;
    }

    /** The instrumented packages named in robolectric.properties. */
    private static String[] packages() {
        Properties p = new Properties();
        try (InputStream in = NativeStandin.class.getResourceAsStream("/robolectric.properties")) {
            if (in != null) p.load(in);
        } catch (IOException ignored) {
        }
        return p.getProperty("instrumentedPackages", "com.garmin.").split(",");
    }
}
