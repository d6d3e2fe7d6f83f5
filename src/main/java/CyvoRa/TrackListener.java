package CyvoRa;

/**
 * Implemented by Main, which removes the track with a matching id.
 */
public interface TrackListener {
	// Called by a track to remove itself from the track list
	public void removeTrack(int id);
}
