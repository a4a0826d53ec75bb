/*
 * Declares the mod's sound events in a DeferredRegister for the rc namespace. Each field pairs a
 * registry name with a supplier that builds a SoundEvent at an rc location with the same path. The
 * suppliers run only when the register is attached to a mod event bus and Forge fires
 * registration, so calling get() on a field before that fails. Sounds are grouped by
 * slash-separated paths such as lock, generic/hit, generic/action/sdash and stand/sp. Each path
 * has to match a key in the rc sounds.json for the sound to play.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RcModSounds {
    /**
     * This must stay the first field. Static initializers run top to bottom, so every register
     * call below would hit a null REGISTRY if it were declared later.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "rc");
    /**
     * The name given to register and the path in the ResourceLocation are written out separately
     * and must stay identical, or the registry id and the sound's location diverge. Paths may use
     * only lowercase letters, digits and the characters / . _ -, otherwise building the
     * ResourceLocation throws. Registering the same name twice in one DeferredRegister throws
     * while the class is being initialized.
     */
    public static final RegistryObject<SoundEvent> LOCK_SUCCESS = REGISTRY.register("lock/success", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "lock/success")));
    public static final RegistryObject<SoundEvent> LOCK_FAIL = REGISTRY.register("lock/fail", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "lock/fail")));
    public static final RegistryObject<SoundEvent> LOCK_CANCEL = REGISTRY.register("lock/cancel", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "lock/cancel")));
    /**
     * The generic/hit group has five entries: l, m and h, plus barrage and movement.
     */
    public static final RegistryObject<SoundEvent> GENERIC_HIT_L = REGISTRY.register("generic/hit/l", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/hit/l")));
    public static final RegistryObject<SoundEvent> GENERIC_HIT_M = REGISTRY.register("generic/hit/m", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/hit/m")));
    public static final RegistryObject<SoundEvent> GENERIC_HIT_H = REGISTRY.register("generic/hit/h", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/hit/h")));
    public static final RegistryObject<SoundEvent> GENERIC_HIT_BARRAGE = REGISTRY.register("generic/hit/barrage", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/hit/barrage")));
    public static final RegistryObject<SoundEvent> GENERIC_HIT_MOVEMENT = REGISTRY.register("generic/hit/movement", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/hit/movement")));
    /**
     * STAND_SP_UNSUMMON, declared near the end, shares this stand/sp prefix with the summon and
     * arrow_music entries.
     */
    public static final RegistryObject<SoundEvent> STAND_SP_SUMMON = REGISTRY.register("stand/sp/summon", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "stand/sp/summon")));
    public static final RegistryObject<SoundEvent> GENERIC_PROJECTILE_SMALL_SHOOT = REGISTRY.register("generic/projectile/small/shoot", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/projectile/small/shoot")));
    public static final RegistryObject<SoundEvent> GENERIC_PROJECTILE_SMALL_BREAK = REGISTRY.register("generic/projectile/small/break", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/projectile/small/break")));
    public static final RegistryObject<SoundEvent> GENERIC_PROJECTILE_HARPOON_SHOOT = REGISTRY.register("generic/projectile/harpoon/shoot", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/projectile/harpoon/shoot")));
    /**
     * The entry called empty is registered like any other sound, so it needs its own sounds.json
     * key.
     */
    public static final RegistryObject<SoundEvent> EMPTY = REGISTRY.register("empty", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "empty")));
    /**
     * Dash and sjump sit under generic/action, alongside the larger sdash family that follows.
     */
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_DASH = REGISTRY.register("generic/action/dash", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/dash")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SJUMP = REGISTRY.register("generic/action/sjump", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sjump")));
    public static final RegistryObject<SoundEvent> GENERIC_BLOCKING_NORMAL = REGISTRY.register("generic/blocking_normal", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/blocking_normal")));
    public static final RegistryObject<SoundEvent> GENERIC_COMBO_START = REGISTRY.register("generic/combo/start", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/combo/start")));
    public static final RegistryObject<SoundEvent> GENERIC_COMBO_DROP = REGISTRY.register("generic/combo/drop", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/combo/drop")));
    public static final RegistryObject<SoundEvent> STAND_SP_ARROW_MUSIC = REGISTRY.register("stand/sp/arrow_music", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "stand/sp/arrow_music")));
    public static final RegistryObject<SoundEvent> ITEM_STAND_ARROW_USE = REGISTRY.register("item/stand_arrow/use", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "item/stand_arrow/use")));
    public static final RegistryObject<SoundEvent> ITEM_STAND_DISC_USE = REGISTRY.register("item/stand_disc/use", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "item/stand_disc/use")));
    /**
     * The sdash family has four one-shot sounds: buildup, driveby, start and stop. After them come
     * six loop sounds: loop_amb and five loop_ variants, vlow, low, normal, high and vhigh.
     */
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_BUILDUP = REGISTRY.register("generic/action/sdash/buildup", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/buildup")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_DRIVEBY = REGISTRY.register("generic/action/sdash/driveby", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/driveby")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_START = REGISTRY.register("generic/action/sdash/start", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/start")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_STOP = REGISTRY.register("generic/action/sdash/stop", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/stop")));
    /**
     * Together the loop entries give six separate SoundEvents. Code that picks one at run time
     * must use these exact field names.
     */
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_LOOP_AMB = REGISTRY.register("generic/action/sdash/loop_amb", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/loop_amb")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_LOOP_NORMAL = REGISTRY.register("generic/action/sdash/loop_normal", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/loop_normal")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_LOOP_VLOW = REGISTRY.register("generic/action/sdash/loop_vlow", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/loop_vlow")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_LOOP_LOW = REGISTRY.register("generic/action/sdash/loop_low", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/loop_low")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_LOOP_HIGH = REGISTRY.register("generic/action/sdash/loop_high", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/loop_high")));
    public static final RegistryObject<SoundEvent> GENERIC_ACTION_SDASH_LOOP_VHIGH = REGISTRY.register("generic/action/sdash/loop_vhigh", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "generic/action/sdash/loop_vhigh")));
    public static final RegistryObject<SoundEvent> STAND_SP_UNSUMMON = REGISTRY.register("stand/sp/unsummon", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "stand/sp/unsummon")));
    /**
     * This is the only entry under the gui path. Its camera_message segment matches the
     * CAMERAMESSAGE menu screen set up on the client.
     */
    public static final RegistryObject<SoundEvent> GUI_CAMERA_MESSAGE_SONG = REGISTRY.register("gui/camera_message/song", () -> SoundEvent.m_262824_(new ResourceLocation("rc", "gui/camera_message/song")));
}
