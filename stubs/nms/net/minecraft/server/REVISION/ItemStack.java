// Stand-in for the Minecraft server's internals of revision @R@, not the real ones: a template in stubs/nms that the build stamps for each revision.
package net.minecraft.server.@R@;

public class ItemStack {

	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
