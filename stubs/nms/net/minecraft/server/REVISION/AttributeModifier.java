// Stand-in for the Minecraft server's internals of revision @R@, not the real ones: a template in stubs/nms that the build stamps for each revision.
package net.minecraft.server.@R@;

import java.util.UUID;

/**
 * Older revisions read a modifier with a() and d(), newer ones with getUniqueId() and getAmount().
 */
public class AttributeModifier {

	private final UUID uniqueId;
	private final double amount;

	public AttributeModifier(UUID uniqueId, double amount) {
		this.uniqueId = uniqueId;
		this.amount = amount;
	}

	public UUID a() {
		return uniqueId;
	}

	public double d() {
		return amount;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public double getAmount() {
		return amount;
	}
}
