package CyvoRa;

import CyvoRa.Instruments.Track;
import CyvoRa.Wav.WaveWriter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

// This is the main class

public class Main {	
	
	// The entry point
	public static void main(String[] args)
	{
		// Shared generator, reseeded on every save, so the same seed field always yields the same
		// per-track seeds.
		final Random rnd=new Random(); // The random generator for generating the track seeds
		// Create the window
		JFrame frame=new JFrame("Markov Music "+"http://www.markov-music.example/"+" - Written 2010 by Sam Sample");
		frame.setLayout(new BorderLayout());
		
		// Add some information to the upper part of the window
		JPanel p=new JPanel(new GridLayout(1,10));
		final JTextField sampr=new JTextField("44100",6);
		p.add(new JLabel("Samplingrate: "));
		p.add(sampr);
		final JTextField samples=new JTextField("4410000",3);
		p.add(new JLabel("Samples: "));
		p.add(samples);
		final JTextField gain=new JTextField("0.2",3);
		p.add(new JLabel("Main gain: "));
		p.add(gain);
		final JTextField rand=new JTextField("10",3);
		p.add(new JLabel("Maximum Random#: "));
		p.add(rand);
		final JTextField seed=new JTextField("1",3);
		p.add(new JLabel("Random seed: "));
		p.add(seed);
		
		frame.add(p,BorderLayout.NORTH);
		
		
		// Create an array of tracks
		final JPanel trackPanel=new JPanel();
		final ArrayList<Track> tracks=new ArrayList<Track>();
		
		final JScrollPane trackpane=new JScrollPane(trackPanel);
		
		final JButton addTrack=new JButton("Add track");
		addTrack.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Open a selection dialog if a track should be added
				String s=(String)JOptionPane.showInputDialog(frame, "Select instrument", "Add track", JOptionPane.QUESTION_MESSAGE, null, new String[] { "Bass drum 1", "Bass drum 2", "Hi hat 1", "Hi hat 2", "Bass", "Guitar", "String", "Tone" }, 0);
				// The dialog returns null when cancelled, and then no track is added.
				if (s!=null)
				{
					// Add a track of the selected kind
					int i=Track.INS_DRUM1;
					// i stays INS_DRUM1 if no name matches.
					if (s.equals("Bass drum 1"))
						i=Track.INS_DRUM1;
					else if (s.equals("Bass drum 2"))
						i=Track.INS_DRUM2;
					else if (s.equals("Hi hat 1"))
						i=Track.INS_HIHAT1;
					else if (s.equals("Hi hat 2"))
						i=Track.INS_HIHAT2;
					else if (s.equals("Bass"))
						i=Track.INS_BASS;
					else if (s.equals("Guitar"))
						i=Track.INS_GUITAR;
					else if (s.equals("String"))
						i=Track.INS_STRING;
					else if (s.equals("Tone"))
						i=Track.INS_TONE;
					tracks.add(new Track(i,new TrackListener(){
						public void removeTrack(int id) {
							// Remove a track
							// The rest of this function is just graphic instructions
							for (int x=0;x<tracks.size();x++)
								if (tracks.get(x).getId()==id)
								{
									// Tracks are found by id, not position, because indexes shift
									// after earlier removals; ids are never reused, so the first
									// match is the only one.
									tracks.remove(x);
									updateTracks(tracks,trackPanel);
									trackpane.updateUI();
									return;
								}
						}
						
					}));
					updateTracks(tracks,trackPanel);
					trackpane.updateUI();
				}
			}
		});
		frame.add(trackpane,BorderLayout.CENTER);
		
		// Add a button to save the wav file
		final JPanel bp=new JPanel();
		final JTextField progress=new JTextField("IDLE",10); // Shows the progress
		bp.add(addTrack); 
		final JButton save=new JButton("Save wave");
		save.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				
				// The saving routine
				
				int samr=Integer.parseInt(sampr.getText()); // Get the sampling rate
				//Initialize the random generator
				rnd.setSeed(Integer.parseInt(seed.getText())); 
				// The Random# field sets the seed count, so every track's Random# must lie in
				// 0..count-1. With the default 10, indexes 0 to 9 are valid; anything else throws
				// in the writer thread.
				long[] seeds=new long[Integer.parseInt(rand.getText())]; 
				for (int x=0;x<seeds.length;x++)
					seeds[x]=rnd.nextLong();
				long sampls=Long.parseLong(samples.getText()); //The number of samples
				//Open a write dialog
				JFileChooser ch=new JFileChooser(".");
				int res=ch.showSaveDialog(frame);
				if (res==JFileChooser.APPROVE_OPTION)
				{
					File f=ch.getSelectedFile();
					// The extension is appended unless the chosen name already ends in ".wav".
					if (!f.getName().endsWith(".wav"))
						f=new File(f.getPath()+".wav");
					final WaveWriter ww;
					try
					{
						ww=new WaveWriter(f,sampls,samr,samr); //Create the file
					}
					catch (UncheckedIOException ex)
					{
						progress.setText("Error: "+ex.getMessage());
						return;
					}
					//Create a thread that writes the subsamples to the file
					new Thread(){
						// Mixing runs off the event thread; the controls are disabled meanwhile so
						// tracks cannot change during the loop.
						public void run()
						{
							// Disable the components
							save.setEnabled(false);
							addTrack.setEnabled(false);
							frame.setEnabled(false);
							// Prepare the tracks
							int x=0;
							try
							{
								for (x=0;x<tracks.size();x++)
								{
									// Every track must be initialised before the first getSample
									// call, which relies on the beat state set here.
									tracks.get(x).init(samr,seeds[tracks.get(x).getRandomIndex()]);
									progress.setText("Preparing track "+x);
								}
								//Now, write the samples of the tracks
								int oldprog=0;
								for (long s=0;s<sampls;s++)
								{
									// Get the sample of every track
									double out=0;
									// getSample advances each track's beat state, so samples must
									// be requested in increasing order of s.
									for (int x1=0;x1<tracks.size();x1++)
										out+=tracks.get(x1).getGain()*tracks.get(x1).getSample(s,samr);
									// The main gain is applied after summing. Example: two tracks
									// each giving 10000 at gain 1.0, with main gain 0.2, write
									// 4000.
									out*=Double.parseDouble(gain.getText());
									ww.write((int)Math.round(out));
									// The text only changes when the whole percent changes. With
									// the default 4410000 samples, that is about 100 updates
									// instead of one per sample.
									int prog=(int)Math.round(100.0*s/sampls);
									if (prog!=oldprog)
									{
										progress.setText("Saving "+prog+"%");
										oldprog=prog;
									}
								}
								ww.close();
								progress.setText("IDLE");
							}
							catch (Exception e)
							{
								// On failure the file is closed as far as it got, the progress
								// field shows the error, and the controls are re-enabled below.
								ww.close();
								progress.setText("Error: "+e.getMessage());
								e.printStackTrace();
							}
							// Enable the components again
							save.setEnabled(true);
							addTrack.setEnabled(true);
							frame.setEnabled(true);
						} 
					}.start();
				}
			}
		});
		bp.add(save);		
		bp.add(progress);
		frame.add(bp,BorderLayout.SOUTH);
		
		frame.setSize(1000,400);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// This only reaches components that already exist; tracks added later get the font in
		// updateTracks.
		setComponentsFont(frame, new Font("SansSerif", Font.PLAIN, 9));
		frame.setVisible(true);
	}
	
	// Set font for all components of the GUI
	private static void setComponentsFont (Container c, Font f) {
        Component[] comps = c.getComponents();
                for (int i = 0; i < comps.length; i++) {
                        // JComponent is itself a Container, so every nested component is visited.
                        if ( comps[i] instanceof Container)
                                setComponentsFont( (Container)comps[i], f);
                        if (comps[i] instanceof JComponent )
                                ( (JComponent) comps[i]).setFont(f);
                }
        }
	
	// Update the tracks panel
	static void updateTracks(ArrayList<Track> tracks,JPanel panel)
	{
		panel.removeAll();
		// The extra row holds an empty filler label. With no tracks, the panel has one row holding
		// just that label.
		panel.setLayout(new GridLayout(tracks.size()+1,1));
		for (int x=0;x<tracks.size();x++)
			panel.add(tracks.get(x));
		panel.add(new JLabel());
		setComponentsFont(panel, new Font("SansSerif", Font.PLAIN, 9));
		panel.updateUI();
	}
}
