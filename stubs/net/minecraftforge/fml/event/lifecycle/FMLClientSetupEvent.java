// Stand-in for Forge's FMLClientSetupEvent: fired on the mod bus for the client's setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
