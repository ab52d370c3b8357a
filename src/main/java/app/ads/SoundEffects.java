/*
 * Builds one SoundPool for the activity and turns asset files into Sound objects that share it;
 * loadSound wraps the pool's id together with that pool.
 */
package app.ads;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.talnenia.mb.Sound;

import util.MathUtil;

import java.io.IOException;

public final class SoundEffects {
   public final AssetManager assets;
   public final SoundPool soundPool;

   public SoundEffects(Activity activity) {
      // The volume keys adjust the music stream.
      activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
      this.assets = activity.getAssets();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         // Up to 20 simultaneous streams of media music. The legacy constructor matches this with
         // 20 streams, STREAM_MUSIC and quality 0.
         this.soundPool = (new SoundPool.Builder()).setMaxStreams(20).setAudioAttributes((new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).build();
      } else {
         this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
      }

   }

   public final Sound loadSound(String fileName) {
      int soundId;
      // try-with-resources closes the descriptor as soon as load returns; openFd works only on
      // assets stored uncompressed in the package.
      try (AssetFileDescriptor descriptor = this.assets.openFd(fileName)) {
         // load queues decoding and returns the id at once, so a sound played straight after may
         // not be ready yet.
         soundId = this.soundPool.load(descriptor, 0);
      } catch (IOException e) {
         System.out.println("filename = " + fileName);
         // A missing or unreadable asset is fatal to the caller: the name is printed, then an
         // unchecked exception carries it.
         throw new RuntimeException(MathUtil.concat("Couldn't load sound '", fileName, "'"));
      }

      return new Sound(this.soundPool, soundId, 4);
   }
}
