// Stand-in for Play services' NamedThreadFactory (renamed C4.A_2): threads named by the given name.
package C4;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class A_2 implements ThreadFactory {
    private final String name;
    private final ThreadFactory factory = Executors.defaultThreadFactory();

    public A_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = factory.newThread(r);
        thread.setName(name);
        return thread;
    }
}
