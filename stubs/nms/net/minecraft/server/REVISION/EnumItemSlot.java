// Stand-in for the Minecraft server's internals of revision @R@, not the real ones: a template in stubs/nms that the build stamps for each revision.
package net.minecraft.server.@R@;

public enum EnumItemSlot {
	MAINHAND
}
