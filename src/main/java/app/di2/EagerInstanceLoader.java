package app.di2;

import com.google.common.base.u_2;

import db.c_2;

import app.instance.KoinContext;

import java.util.HashSet;

import org.koin.core.logger.Level;

import eb.a_2;

public final class EagerInstanceLoader {
    public final KoinContext container = new KoinContext(14);
    public final boolean eagerEnabled = true;

    public final void createEagerInstances() {
        KoinContext ctx = container;
        a_2 logger = (a_2) ctx.logger;
        Level debug = Level.DEBUG;
        if (logger.b(debug))
            a_2.a(debug, "Eager instances ...");
        long startTime = System.nanoTime();
        u_2 registry = (u_2) ctx.instanceRegistry;
        HashSet instances = (HashSet) registry.u_3;
        if (!instances.isEmpty()) {
            KoinContext owner = (KoinContext) registry.s;
            // One scope is built and passed to every pending definition.
            u_2 scope = new u_2(owner, ((ib.a_2) owner.scopeRegistry).d);
            for (Object instance : instances)
                ((c_2) instance).b(scope);
        }
        ((HashSet) registry.u_3).clear();
        // Nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
        double duration = Double.valueOf((System.nanoTime() - startTime) / 1e6).doubleValue();
        a_2 logger2 = (a_2) ctx.logger;
        String msg = "Eager instances created in " + duration + " ms";
        Level debug2 = Level.DEBUG;
        if (logger2.b(debug2))
            a_2.a(debug2, msg);
    }
}
