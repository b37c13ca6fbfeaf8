/*
 * Checks that SpeachText hands text to the platform TextToSpeech, read back through Robolectric's
 * shadow, and reports its status to subscribers.
 */
package com.calvebex.biblecommon.Speech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeachTextTest {

    @Test
    public void speakTextGivesTheEngineTheTextAndNotifiesObservers() {
        SpeachText speach = new SpeachText();
        speach.init(RuntimeEnvironment.getApplication());
        List<SpeachText.SpeakStatus> heard = new ArrayList<>();
        speach.suscribe(heard::add);
        speach.speakText("En el principio creó Dios los cielos y la tierra.");
        assertEquals("En el principio creó Dios los cielos y la tierra.", shadowOf(speach.tts).getLastSpokenText());
        // START arrives during speakText itself, while DONE appears only after the main looper
        // runs, so completion is delivered through posted work.
        assertEquals(List.of(SpeachText.SpeakStatus.START), heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SpeachText.SpeakStatus.DONE, heard.get(heard.size() - 1));
    }
}
