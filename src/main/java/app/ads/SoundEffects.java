package app.ads;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import com.talnenia.mb.Sound;

import util.MathUtil;

import java.io.IOException;

public final class SoundEffects {
   public final AssetManager assets;
   public final SoundPool soundPool;

   public SoundEffects(Activity activity) {
      // Stream 3 is STREAM_MUSIC, so the volume keys adjust the music stream.
      activity.setVolumeControlStream(3);
      this.assets = activity.getAssets();
      if (Build.VERSION.SDK_INT >= 21) {
         // Up to 20 simultaneous streams with usage 1 (media) and content type 2 (music). The
         // legacy constructor matches this with 20 streams, STREAM_MUSIC and quality 0.
         SoundPool pool = (new SoundPool.Builder()).setMaxStreams(20).setAudioAttributes((new AudioAttributes.Builder()).setUsage(1).setContentType(2).build()).build();
         this.soundPool = pool;
      } else {
         this.soundPool = new SoundPool(20, 3, 0);
      }

   }

   public final Sound loadSound(String fileName) {
      SoundPool pool = this.soundPool;

      int soundId;
      try (AssetFileDescriptor descriptor = this.assets.openFd(fileName)) {
         // An asset that fails to open becomes an unchecked RuntimeException naming the file.
         soundId = pool.load(descriptor, 0);
      } catch (IOException e) {
         System.out.println("filename = " + fileName);
         throw new RuntimeException(MathUtil.concat("Couldn't load sound '", fileName, "'"));
      }

      return new Sound(pool, soundId, 4);
   }
}
