/*
 * Turns a player's per-tick mouse and jump input into stand move commands while the stand_on
 * player variable is set. Each END-phase player tick, onPlayerTick hands the player to execute.
 * execute runs the rotation and scroll detectors and then, unless the data_input_state score is 1,
 * reads the right, left and jump states. It reworks those states through a combo buffer kept in
 * the data_lmhx scores and persistent data, and picks an action name with help from
 * KeydoubleProcedure. The action is appended to a function path built from the stand and stand_var
 * strings and run as the player; data_last_move keeps it so a release can replay it with _r.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import javax.annotation.Nullable;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KeydetectionProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a START and an END phase; filtering on END runs the logic once per
        // tick, after the player's own update.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    /**
     * Entry point for callers without an event; the event argument is passed on but never read.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        String command = "";
        String action = "";
        boolean play_command = false;
        boolean remove_last_move = false;
        double r_click = 0;
        double l_click = 0;
        double m_click = 0;
        double active_number = 0;
        double jump_button = 0;
        // Everything below, including WasdrotationProcedure and StandonpassiveProcedure, runs only
        // while stand_on is true; a missing capability falls back to a new PlayerVariables
        // instance.
        if ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).stand_on) {
            WasdrotationProcedure.execute(world, entity);
            m_click = ScrollclickdetectionProcedure.execute(world, entity);
            // A data_input_state score of 1 freezes button handling, but rotation, scroll reading
            // and StandonpassiveProcedure still run; a missing objective reads as 0 and lets input
            // through.
            if (1 != new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null)
                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("data_input_state", entity)) {
                // For l_click, LeftclickdetectionProcedure returns 0 idle, 1 pressed, 2 held or 3
                // released; the checks below treat r_click and m_click the same way, with 1 as a
                // fresh press and 3 as a release.
                r_click = RightclickdetectionProcedure.execute(world, entity);
                l_click = LeftclickdetectionProcedure.execute(world, entity);
                jump_button = JumpdetectionProcedure.execute(world, entity);
                play_command = false;
                remove_last_move = false;
                // The placeholder command is replaced before use; active_number is the constant 1
                // that every press check compares against.
                command = "0";
                active_number = 1;
                // With no committed input in data_lmhx, the previous-tick copy is reset too, so
                // the combo block below starts a fresh count.
                if (0 == new Object() {
                    public int getScore(String score, Entity _ent) {
                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                        Objective _so = _sc.m_83477_(score);
                        if (_so != null)
                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                        return 0;
                    }
                }.getScore("data_lmhx", entity)) {
                    {
                        Entity _ent = entity;
                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                        Objective _so = _sc.m_83477_("data_lmhx_last");
                        // Missing objectives are created with an integer render type before the
                        // write, so the set never targets a null objective.
                        if (_so == null)
                            _so = _sc.m_83436_("data_lmhx_last", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx_last"), ObjectiveCriteria.RenderType.INTEGER);
                        _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
                    }
                }
                if (1 == jump_button) {
                    {
                        Entity _ent = entity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), "execute as @s at @s run function rc:general/utilitaries/press_jump_button");
                    }
                }
                // The combo buffering below applies only while the INCOMBO effect is active and
                // m_6144_() is false.
                if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((RcModMobEffects.INCOMBO.get()))) {
                    // Since m_6144_() is false inside this block, the mismatch check below is true
                    // only when buffer_was_sneaking, stored on the previous tick, was true; with
                    // data_lmhx at 1 it then clears both data_lmhx scores.
                    if (!(entity.m_6144_())) {
                        // Sneak state changed after touching the ground: reset the combo input scores
                        if (!(entity.m_6144_() == entity.getPersistentData().m_128471_("buffer_was_sneaking")) && entity.getPersistentData().m_128471_("contact_ground_once") && 1 == new Object() {
                            public int getScore(String score, Entity _ent) {
                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                Objective _so = _sc.m_83477_(score);
                                if (_so != null)
                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                return 0;
                            }
                        }.getScore("data_lmhx", entity)) {
                            {
                                Entity _ent = entity;
                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                Objective _so = _sc.m_83477_("data_lmhx_last");
                                if (_so == null)
                                    _so = _sc.m_83436_("data_lmhx_last", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx_last"), ObjectiveCriteria.RenderType.INTEGER);
                                _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
                            }
                            {
                                Entity _ent = entity;
                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                Objective _so = _sc.m_83477_("data_lmhx");
                                if (_so == null)
                                    _so = _sc.m_83436_("data_lmhx", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx"), ObjectiveCriteria.RenderType.INTEGER);
                                _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
                            }
                        }
                        // data_lmhx_last still holds the previous tick's data_lmhx here; a 0 means
                        // the combo has just started, so the streak flag is cleared and the count
                        // restarts at 1.
                        if (0 == new Object() {
                            public int getScore(String score, Entity _ent) {
                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                Objective _so = _sc.m_83477_(score);
                                if (_so != null)
                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                return 0;
                            }
                        }.getScore("data_lmhx_last", entity)) {
                            entity.getPersistentData().m_128379_("data_buffer_streak", false);
                            entity.getPersistentData().m_128347_("data_buffer_count", 1);
                        }
                        // Once the count and data_lmhx disagree the streak is locked, which stops
                        // the right-click remapping below for the rest of the combo.
                        if (false == entity.getPersistentData().m_128471_("data_buffer_streak") && entity.getPersistentData().m_128459_("data_buffer_count") != new Object() {
                            public int getScore(String score, Entity _ent) {
                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                Objective _so = _sc.m_83477_(score);
                                if (_so != null)
                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                return 0;
                            }
                        }.getScore("data_lmhx", entity)) {
                            entity.getPersistentData().m_128379_("data_buffer_streak", true);
                        }
                        // While unlocked, a fresh right press without a left press raises the
                        // count and may be remapped. Example: with data_lmhx 1 and last 0, the
                        // count resets to 1 and matches; the press makes the count 2 and becomes a
                        // left-only press, so the selection below asks KeydoubleProcedure about
                        // input 2.
                        if (false == entity.getPersistentData().m_128471_("data_buffer_streak") && active_number != l_click && active_number == r_click) {
                            entity.getPersistentData().m_128347_("data_buffer_count", (entity.getPersistentData().m_128459_("data_buffer_count") + 1));
                            if (active_number == new Object() {
                                public int getScore(String score, Entity _ent) {
                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                    Objective _so = _sc.m_83477_(score);
                                    if (_so != null)
                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                    return 0;
                                }
                            }.getScore("data_lmhx", entity)) {
                                l_click = active_number;
                                r_click = 0;
                            }
                            // With data_lmhx at 2 the right press is treated as both buttons,
                            // which leads to the zob or h branch.
                            if (2 == new Object() {
                                public int getScore(String score, Entity _ent) {
                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                    Objective _so = _sc.m_83477_(score);
                                    if (_so != null)
                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                    return 0;
                                }
                            }.getScore("data_lmhx", entity)) {
                                l_click = active_number;
                                r_click = active_number;
                            }
                        }
                        {
                            // Copying data_lmhx into data_lmhx_last after all the checks keeps
                            // every comparison above working against the previous tick's value.
                            Entity _ent = entity;
                            Scoreboard _sc = _ent.m_9236_().m_6188_();
                            Objective _so = _sc.m_83477_("data_lmhx_last");
                            if (_so == null)
                                _so = _sc.m_83436_("data_lmhx_last", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx_last"), ObjectiveCriteria.RenderType.INTEGER);
                            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
                                public int getScore(String score, Entity _ent) {
                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                    Objective _so = _sc.m_83477_(score);
                                    if (_so != null)
                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                    return 0;
                                }
                            }.getScore("data_lmhx", entity));
                        }
                    }
                }
                // Stored on every tick the input block runs, even outside the combo, so the next
                // tick's mismatch check compares against this tick's m_6144_().
                entity.getPersistentData().m_128379_("buffer_was_sneaking", entity.m_6144_());
                // The function path is rc:stands/<stand>/<stand_var>/inputs/, and the chosen
                // action name is appended when it runs.
                command = "execute as @s at @s run function rc:stands/" + entity.getPersistentData().m_128461_("stand") + "/" + entity.getPersistentData().m_128461_("stand_var") + "/inputs/";
                // A released key (state 3) replays the last move with the "_r" suffix
                if ((3 == m_click || 3 == l_click || 3 == r_click) && !"".equals(entity.getPersistentData().m_128461_("data_last_move"))) {
                    // A release replays only when a last move exists; a release with an empty
                    // data_last_move falls through to the press checks.
                    play_command = true;
                    action = entity.getPersistentData().m_128461_("data_last_move") + "_r";
                    remove_last_move = true;
                } else {
                    // Priority goes middle, then both buttons, then a single button;
                    // KeydoubleProcedure is called only after its click test passes, because each
                    // call can rewrite data_lmhx.
                    if (1 == m_click || 1 == l_click || 1 == r_click) {
                        play_command = true;
                        if (active_number == m_click && KeydoubleProcedure.execute(entity, 4)) {
                            action = "x";
                        } else {
                            // Both buttons give zob, which becomes h when KeydoubleProcedure
                            // accepts input 3.
                            if (active_number == l_click && active_number == r_click) {
                                action = "zob";
                                if (KeydoubleProcedure.execute(entity, 3)) {
                                    action = "h";
                                }
                            } else {
                                // Both clicks being 1 is handled above, so at most one of these
                                // two tests can pass here.
                                if (active_number == r_click && KeydoubleProcedure.execute(entity, 1)) {
                                    action = "l";
                                }
                                if (active_number == l_click && KeydoubleProcedure.execute(entity, 2)) {
                                    action = "m";
                                }
                            }
                        }
                        // Releases never get the suffix because they take the other branch; a
                        // suffixed move also locks the streak, which blocks right-click remapping
                        // on later ticks.
                        if (entity.m_6144_()) {
                            action = action + "_sneak";
                            entity.getPersistentData().m_128379_("data_buffer_streak", true);
                        }
                    }
                }
                if (play_command) {
                    // Only fresh presses turn the entity toward the lock point; a release replay
                    // keeps the current facing.
                    if (!remove_last_move) {
                        LockrotinstantProcedure.execute(entity);
                    }
                    {
                        Entity _ent = entity;
                        // The command runs at permission level 4, as and at the entity, and only
                        // when this guard passes.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), (command + action));
                    }
                    // A press records its action for a later release, and a release replay clears
                    // it, so releasing again replays nothing until a new press. Example: after l,
                    // a left release runs inputs/l_r and empties data_last_move.
                    entity.getPersistentData().m_128359_("data_last_move", action);
                    if (remove_last_move) {
                        entity.getPersistentData().m_128359_("data_last_move", "");
                    }
                }
                // With move_id "0", a wasd_rotation strictly between 130 and 230 calls
                // BlockingtickProcedure; 180 does, while 130 and 230 do not.
                if (("0").equals(entity.getPersistentData().m_128461_("move_id"))) {
                    if (entity.getPersistentData().m_128459_("wasd_rotation") > 130 && entity.getPersistentData().m_128459_("wasd_rotation") < 230) {
                        BlockingtickProcedure.execute(entity);
                    }
                }
            }
            // Runs on every tick that stand_on is set, even while data_input_state is 1.
            StandonpassiveProcedure.execute(entity);
        }
    }
}
