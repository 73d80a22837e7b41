/*
 * Stand-in for the native C++ core: one generic answer for every native method of the djinni classes.
 * Neutral answers: nothing for void, 0/false, "", empty collections, the first enum constant, a new
 * CppProxy with a fresh handle for an abstract djinni type (singletons kept), a record of neutral values.
 * A test may give one method an answer of its own with on().
 */
package stubs;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeCore {
    /** An answer for one native method; self is null for a static one. */
    public interface Answer { Object answer(Object self, Object[] args) throws Throwable; }

    private static final AtomicLong HANDLES = new AtomicLong(0x1000);
    private static final Map<String, Answer> ANSWERS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> SINGLETONS = new ConcurrentHashMap<>();

    private NativeCore() {}

    public static void on(String ownerBinaryName, String method, Answer a) { ANSWERS.put(ownerBinaryName + "#" + method, a); }

    public static void reset() { ANSWERS.clear(); SINGLETONS.clear(); }

    public static Object invoke(Class<?> owner, String name, Class<?> ret, Object self, Object[] args) throws Throwable {
        Answer a = ANSWERS.get(owner.getName() + "#" + name);
        Object v;
        if (a != null) v = a.answer(self, args);
        else if (ret == void.class || optional(owner, name)) v = null;
        else if (name.equals("getSingleton") || name.equals("getInstance")) v = SINGLETONS.computeIfAbsent(ret, r -> valueOf(r, 0));
        else v = valueOf(ret, 0);
        return coerce(v, ret);
    }

    /** An optional result (the Java method is marked @CheckForNull or @Nullable) is neutral when absent. */
    private static boolean optional(Class<?> owner, String name) {
        String javaName = name.startsWith("native_") ? name.substring("native_".length()) : name;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(javaName)) continue;
                for (java.lang.annotation.Annotation a : m.getAnnotations()) {
                    String n = a.annotationType().getSimpleName();
                    if (n.equals("CheckForNull") || n.equals("Nullable")) return true;
                }
            }
        }
        return false;
    }

    public static Object valueOf(Class<?> t, int depth) {
        if (t == boolean.class) return Boolean.FALSE;
        if (t.isPrimitive()) return coerce(0, t);
        if (t == String.class) return "";
        if (t == java.util.Date.class) return new java.util.Date(0);
        if (t == Boolean.class || Number.class.isAssignableFrom(t) || t == Character.class) return null; // optional
        if (t.isArray()) return Array.newInstance(t.getComponentType(), 0);
        if (t.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (t.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (t.isAssignableFrom(HashSet.class)) return new HashSet<>();
        if (t.isEnum()) { Object[] c = t.getEnumConstants(); return c.length > 0 ? c[0] : null; }
        if (depth > 8) return null;
        try {
            Constructor<?> k = Class.forName(t.getName() + "$CppProxy", true, t.getClassLoader()).getDeclaredConstructor(long.class);
            k.setAccessible(true);
            return k.newInstance(HANDLES.incrementAndGet());
        } catch (ClassNotFoundException | NoSuchMethodException noProxy) {
            // not a djinni interface
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (Modifier.isAbstract(t.getModifiers()) || t.isInterface() || t.getName().startsWith("java.")) return null;
        Constructor<?> best = null;
        for (Constructor<?> k : t.getDeclaredConstructors()) {
            if (best == null || k.getParameterCount() > best.getParameterCount()) best = k;
        }
        if (best == null) return null;
        Class<?>[] ps = best.getParameterTypes();
        Object[] vs = new Object[ps.length];
        for (int i = 0; i < ps.length; i++) vs[i] = valueOf(ps[i], depth + 1);
        try {
            best.setAccessible(true);
            return best.newInstance(vs);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Boxes v as exactly the wrapper of t, so that unboxing at the call site can't fail. */
    static Object coerce(Object v, Class<?> t) {
        if (!t.isPrimitive() || t == void.class) return v;
        if (t == boolean.class) return v instanceof Boolean ? v : Boolean.FALSE;
        if (t == char.class) return v instanceof Character ? v : Character.valueOf((char) (v instanceof Number ? ((Number) v).intValue() : 0));
        Number n = v instanceof Number ? (Number) v : 0;
        if (t == int.class) return n.intValue();
        if (t == long.class) return n.longValue();
        if (t == float.class) return n.floatValue();
        if (t == double.class) return n.doubleValue();
        if (t == short.class) return n.shortValue();
        return n.byteValue();
    }
}
