// Part of the stand-in for the native Neo wallet library (Go, gomobile, libgojni.so), which is not in the
// tree: plays its Go side, the objects behind the refnums that the binding's Seq.Proxy classes hold.
package com.mitetra.neo.shadows;

import go.Seq;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

final class GoRefs {
    private static final AtomicInteger next = new AtomicInteger(1);
    private static final Map<Integer, Object> objects = new ConcurrentHashMap<>();

    private GoRefs() {}

    static int add(Object o) {
        int refnum = next.getAndIncrement();
        objects.put(refnum, o);
        return refnum;
    }

    /** A proxy of class c around o, built as gomobile builds the ones it returns: new c(refnum). */
    static <T extends Seq.Proxy> T proxy(Class<T> c, Object o) {
        return ReflectionHelpers.callConstructor(c, ClassParameter.from(int.class, add(o)));
    }

    @SuppressWarnings("unchecked")
    static <T> T of(Seq.Proxy p) {
        return (T) objects.get(ReflectionHelpers.<Integer>getField(p, "refnum"));
    }
}
