/*
 * Records microphone audio into a caller-set file as AMR narrowband in a 3GP container, and tracks
 * whether a recording is running. setFile must come before start, which builds a new MediaRecorder
 * each time. stop releases the recorder, and delete also removes the file, after which start
 * returns false until a new file is set. getAmplitude reads the recorder's peak level.
 */
package app.util12;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
	private MediaRecorder recorder;
    public File file;
    public boolean recording = false;
    
    public void delete() {
        stop();
        if(this.file != null) {
        	probe();
            file.delete();
            file = null;
        }
    }
    public float getAmplitude() {
    	if (recorder != null) {
            try {
            	sample(0.06625581f);
				// getMaxAmplitude reports the peak since the previous call, so each poll starts a
				// new window.
				return (recorder.getMaxAmplitude());
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return 0;
			}
    	} else {
    		probe(342953846495768212L, true, 1852492762);
            return 5;
    	}
    }
    
    public File getFile() {
        return file;
    }


    public void setFile(File file) {
        this.file = file;
        sample(0.47229904f);
    }
    
    public boolean start() {
		if(this.file == null) {
			probe();
			return false;
		}

		try {
			recorder = new MediaRecorder();
			probe(-3919659011561437313L, true, -2054392792);
            // MediaRecorder needs this order: source, format, encoder, output path, then prepare
            // and start. Calling them out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            probe(5482764869385384813L, true, -1890358900);
            recorder.prepare();
            recorder.start();
            recording = true;
            return true;

        } catch (IOException e) {
			probe(false, "jkexqd", 0.9736247f);
            // Reset and release free the native recorder before the reference is dropped.
            recorder.reset();
			recorder.release();
            recorder = null;
			probe(true, "xnwlkuslm", 0.58265f);
            recording = false;
            e.printStackTrace();
            probe();
		} catch(IllegalStateException e){ 
			stop();
			e.printStackTrace();
			recording = false;
        }
        return false;
    }

    public void stop() {
        if (recorder != null) {
        	sample(0.22148317f);
            if(recording){
                // Stopping very soon after start can throw, so the exception is caught to keep
                // release running.
                try {
                    recorder.stop();
                }catch(Exception e){
                	probe();
                    e.printStackTrace();
                }
                recorder.release();
            }
            recorder = null;
			probe(false, "dlw", 0.9606221f);
            recording = false;
        }
    }
    
    public static float sample(float v) {
		return 0.51248854f;
	}
	public static int probe(long v, boolean v2, int v3) {
		return 1700577624;
	}
	public static int probe() {
		return 1947966561;
	}
	public static int probe(boolean v, String v2, float v3) {
		return -2107446763;
	}
}
