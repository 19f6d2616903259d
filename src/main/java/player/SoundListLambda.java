/*
 * A single-argument observer that turns a list of stored sound settings into player items and
 * hands them to the activity's adapter. Each entry becomes one item, built from its sound looked
 * up by id, its music state and its volume as a whole percentage, with the title stored as the
 * item's custom path. The order of the incoming list is kept.
 */
package player;

import app.playback.SoundSettings;

import app.player.PlayerItem;

import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;

import kotlin.Unit;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SoundListLambda extends Lambda implements Function1 {
    public final PlayerActivity activity;

    public SoundListLambda(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList incomeList = (ArrayList) obj;
        ArrayList arrayList = new ArrayList();
        KotlinIntrinsics.checkNotNullExpressionValue(incomeList, "incomeList");
        for (SoundSettings soundSettings : (Iterable<SoundSettings>) incomeList) {
            Sound find = Sound.Companion.find(soundSettings.soundId);
            // The fraction becomes a percentage and is truncated, so 0.5f gives 50. This is the
            // reverse of the division by 100 in PlayerActionLambda's volume action.
            int i = (int) (soundSettings.volume * 100.0f);
            MusicState musicState = soundSettings.musicState;
            PlayerItem playerItem = new PlayerItem(find, musicState, i);
            String str = soundSettings.title;
            // The title is stored as the custom path, which the media actions later send along
            // with the sound.
            playerItem.customPath = str;
            arrayList.add(playerItem);
        }
        // A fresh list is built on every update, so setItems never receives an instance it
        // already holds.
        this.activity.adapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
