// Stand-in for GeckoLib's EntityModelData: what the entity renderer tells the model about the entity (sitting, child, head angles in degrees).
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
