/*
 * Wraps the Android TextToSpeech engine so callers can speak a string and be told, through
 * subscribed observers, when speech starts and finishes. init must run before speakText, because
 * speakText uses the engine without checking it exists. Observers are kept in a list and called in
 * subscription order. They are called both directly from speakText and from the engine's callback
 * threads.
 */
package com.calvebex.biblecommon.Speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SpeachText {

  List<NotifySpeakStatusChange> observers = new ArrayList<NotifySpeakStatusChange>();
  TextToSpeech tts;

  public void suscribe(NotifySpeakStatusChange observer) {
    observers.add(observer);
  }

  public void notifyObservers(SpeakStatus status) {
    for (NotifySpeakStatusChange observer : observers) {
      observer.statusChanged(status);
    }
  }

  public void init(Context context) {
    tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
      @Override
      public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
          // The language is set only when setup did not report ERROR, and it follows the device's
          // default locale.
          tts.setLanguage(Locale.getDefault());
        }
      }
    });
    tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
      @Override
      public void onUtteranceCompleted(String utteranceId) {
        notifyObservers(SpeakStatus.DONE);
      }
    });

    // onError has an empty body, so observers never receive SpeakStatus.ERROR.
    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
      @Override
      public void onStart(String utteranceId) {
        notifyObservers(SpeakStatus.START);
      }

      @Override
      public void onDone(String utteranceId) {
        notifyObservers(SpeakStatus.DONE);
      }

      @Override
      public void onError(String utteranceId) {

      }
    });
  }

  public void speakText(String text) {
    if (tts.isSpeaking()) {
      tts.stop();
    }
    // Observers get START here straight away, and then again from onStart once the engine actually
    // begins speaking.
    notifyObservers(SpeakStatus.START);
    HashMap<String, String> params = new HashMap<String, String>();
    // The utterance id is what makes the engine fire its progress callbacks for this request;
    // every call reuses the same id.
    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speakText");
    // QUEUE_FLUSH drops anything still queued, so only the latest text is spoken.
    tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
  }

  public interface NotifySpeakStatusChange {
    public void statusChanged(SpeakStatus status);
  }

  public enum SpeakStatus {
    START, DONE, ERROR;
  }


}
