package com.prinedex.config;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import java.util.HashMap;

import net.talveren.asdk.R;

/**
 * Music (one MediaPlayer at a time) and short effects (a SoundPool). Sounds are given as
 * R.raw ids. The callers check the sound setting (tap_t.sound) themselves.
 */
public class Plants_Sound {
	static SmilePlants m_sp;
	private static Plants_Sound _instance = null;

	/** The effects the scenes play, loaded ahead by InitSound. */
	static final int[] EFFECTS = { R.raw.effect_btn_click, R.raw.effect_click, R.raw.effect_garden_door,
			R.raw.effect_seed_open, R.raw.effect_windows, R.raw.effect_windows1 };

	SoundPool m_soundPool;
	/** R.raw id to SoundPool sample id. */
	HashMap<Integer, Integer> m_effect = new HashMap<Integer, Integer>();
	MediaPlayer m_music;
	boolean m_musicPaused;

	/** Every call binds the singleton to the latest activity. */
	public static Plants_Sound sharedSound(SmilePlants sp) {
		synchronized (Plants_Sound.class) {
			if (_instance == null) {
				_instance = new Plants_Sound();
			}
			m_sp = sp;
			return _instance;
		}
	}

	public void InitSound() {
		if (m_soundPool != null)
			return;
		m_soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		for (int i = 0; i < EFFECTS.length; i++)
			m_effect.put(EFFECTS[i], m_soundPool.load(m_sp, EFFECTS[i], 1));
	}

	/** Starts rawId as the music, replacing the music playing now. */
	public void PlaySound(int rawId, boolean loop) {
		StopSound();
		m_music = MediaPlayer.create(m_sp, rawId);
		if (m_music == null)
			return;
		m_music.setLooping(loop);
		m_music.start();
	}

	public void PlayEffect(int rawId) {
		InitSound();
		m_soundPool.play(m_effect.get(rawId), 1, 1, 0, 0, 1);
	}

	public void StopSound() {
		if (m_music != null) {
			m_music.stop();
			m_music.release();
			m_music = null;
		}
		m_musicPaused = false;
	}

	public void pauseSound() {
		if (m_music != null && m_music.isPlaying()) {
			m_music.pause();
			m_musicPaused = true;
		}
	}

	/** Resumes the music only if pauseSound stopped it while it was playing. */
	public void resumeSound() {
		if (m_music != null && m_musicPaused)
			m_music.start();
		m_musicPaused = false;
	}
}
