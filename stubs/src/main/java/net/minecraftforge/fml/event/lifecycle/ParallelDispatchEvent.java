// Stand-in for Forge's ParallelDispatchEvent: a loading stage whose work runs at once here.
package net.minecraftforge.fml.event.lifecycle;

public class ParallelDispatchEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
