package CyvoRa.Instruments;

import CyvoRa.TrackListener;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// A track is an instrument
public class Track extends JPanel {
	// The instruments
	public static final int INS_DRUM1=0;
	public static final int INS_DRUM2=1;
	public static final int INS_HIHAT1=2;
	public static final int INS_HIHAT2=3;
	public static final int INS_BASS=4;
	public static final int INS_GUITAR=5;
	public static final int INS_STRING=6;
	public static final int INS_TONE=7;
		
	private int instrument; // The track's instrument
	private Random rnd; // The beat random generator 
	private Random trnd; // The individual track random generator
	private JComboBox beat; // beat selection component
	private JTextField par1; // parameter 1 for beat selection
	private JTextField par2; // parameter 2 for beat selection
	private JTextField rndi; // The index of the random seed
	private JTextField offset; // The offset, in samples
	private JTextField start; // The time range where the track will be active
	private JTextField end;
	private JCheckBox enabled; // Is the track enabled?
	private JTextField gain; // The maximum sound level
	private SamplePanel sp; // The sample panel which creates the samples
	private JPanel panel; // The controller panel in the center of this panel
	private int id; // Our unique ID to identify us
	private long laststart; // Sample time of the last beat
	private long nextstart; // Sample time of the next beat
	private int[] sample; // The current sample
	private static int counter=0; // The counter that provides a unique ID for every track

	// Constructor 
	public Track(int instrument,final TrackListener rl)
	{
		super(new BorderLayout());
		this.instrument=instrument;
		// The static counter gives each track an id that is never reused, which removal and equals
		// rely on.
		id=counter;
		counter++;
		// Create the left "basic options" panel
		final JPanel left=new JPanel(new GridLayout(6,1));
		JPanel dist=new JPanel(new GridLayout(1,4));
		dist.add(new JLabel("Beat"));
		beat=new JComboBox(new String[] { "Random", "Normal D." });
		dist.add(beat);
		par1=new JTextField("10000");
		par2=new JTextField("20000");
		par1.setToolTipText("Minimum if random, Mean if normal distributed");
		par2.setToolTipText("Maximum if random, Standard deviation if normal distributed");
		dist.add(par1);
		dist.add(par2);
		left.add(dist);
		JPanel time=new JPanel(new GridLayout(1,3));
		time.add(new JLabel("Timerange"));
		start=new JTextField("0");
		end=new JTextField("9999999");
		start.setToolTipText("Start time in samples");
		end.setToolTipText("End time in samples");
		time.add(start);
		time.add(end);
		left.add(time);
		JPanel g=new JPanel(new GridLayout(1,2));
		g.add(new JLabel("Gain"));
		gain=new JTextField("1.0");
		gain.setToolTipText("Maximum sound level");
		g.add(gain);
		left.add(g);
		JPanel r=new JPanel(new GridLayout(1,2));
		r.add(new JLabel("Random#"));
		rndi=new JTextField("1");
		rndi.setToolTipText("Index of random number generator. Same generator & same beat = synchronized");
		r.add(rndi);
		left.add(r);
		JPanel o=new JPanel(new GridLayout(1,2));
		o.add(new JLabel("Offset"));
		offset=new JTextField("0");
		offset.setToolTipText("Offset in samples from random beat");
		o.add(offset);
		left.add(o);
		JPanel bottom=new JPanel(new GridLayout(1,2));
		enabled=new JCheckBox("Enabled",true);
		enabled.setToolTipText("Enable/Disable track");
		bottom.add(enabled);
		JButton rem=new JButton("DEL");
		rem.setToolTipText("Remove track");
		rem.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				rl.removeTrack(id);
			}
		});
		bottom.add(rem);
		left.add(bottom);
		add(left,BorderLayout.WEST);
		
		// Create the actual instrument
		switch (instrument)
		{
			// Any value outside INS_DRUM1..INS_TONE leaves sp null, and the getPanel call below
			// then fails.
			case INS_DRUM1:
				sp=Samples.getBassDrumPanel();
				break;
			case INS_DRUM2:
				sp=Samples.getBassDrum2Panel();
				break;
			case INS_HIHAT1:
				sp=Samples.getHiHat1Panel();
				break;
			case INS_HIHAT2:
				sp=Samples.getHiHat2Panel();
				break;
			case INS_BASS:
				sp=Samples.getBassPanel();
				break;
			case INS_GUITAR:
				sp=Samples.getGuitarPanel();
				break;
			case INS_STRING:
				sp=Samples.getStringPanel();
				break;
			case INS_TONE:
				sp=Samples.getTonePanel();
				break;
		}
		// Add the center controller panel
		panel=sp.getPanel();
		add(panel,BorderLayout.CENTER);
	}
	
	// Return the controller panel
	public JPanel getPanel()
	{
		return panel;
	}
	
	// Initialize the track
	public void init(int samplingrate,long seed)
	{
		// Playback of the first sample begins at the offset; getSample returns 0 before it.
		laststart=parseInt(offset); // Offset the first sample start position
		// Separate generators with the same seed keep beat times independent of sample creation.
		// Tracks sharing a seed index and beat settings therefore hit identical times.
		rnd=new Random(seed); // Initialize the beat generating random number generator
		trnd=new Random(seed); // And the track's random number generator
		sample=sp.createSample(samplingrate,trnd); // Create the first sample
		scheduleNextStart(); // And calculate the next start time point.
	}
	
	// Return the current random index
	public int getRandomIndex()
	{
		return Integer.parseInt(rndi.getText());
	}
	
	// Calculate the next start time
	private void scheduleNextStart()
	{
		switch (beat.getSelectedIndex())
		{
		case 0: // Random
			// nextInt needs a positive bound, so par2 must exceed par1. With the defaults of 10000
			// and 20000, the gap is 10000..19999 samples.
			nextstart=laststart+parseInt(par1)+rnd.nextInt(parseInt(par2)-parseInt(par1));
			break;
		case 1: // Normal dist.
			// A negative draw is clamped to a zero gap. With the defaults (mean 10000, deviation
			// 20000), that happens often.
			nextstart=Math.max(laststart, (int)Math.round(laststart+parseInt(par1)+parseInt(par2)*rnd.nextGaussian()));
			break;
		}
	}
	
	// Return the sample value at time t
	public int getSample(long t,int samplingrate)
	{
		if (!enabled.isSelected()) return 0; // Disabled
		// Unlike parseInt below, non-numeric start or end text throws here.
		if (t<Integer.parseInt(start.getText())||t>Integer.parseInt(end.getText())) return 0; // Out of range
		if (t<laststart) return 0; // Begin offset
		// A zero gap makes nextstart equal t again, so this repeats, creating a new sample each
		// time, until nextstart lies beyond t.
		if (t>=nextstart) // If the time is >=nextstart, schedule next start point
		{
			sample=sp.createSample(samplingrate, trnd);
			laststart=t;
			scheduleNextStart();
			return getSample(t,samplingrate); // Do this until t<nextstart
		}
		// If we are currently playing the selected sample, return it
		if (t-laststart<sample.length)
			return sample[(int)(t-laststart)];
		// Otherwise return 0
		return 0;
	}
	
	// Return the maximim sound level
	public double getGain()
	{
		return Double.parseDouble(gain.getText());
	}
	
	// Parse an int
	private static int parseInt(JTextField s)
	{
		// Empty or non-numeric text yields 0.
		try {
			return Integer.parseInt(s.getText());
		} catch (Exception e)
		{
			return 0;
		}
	}
	
	// Get the unique id
	public int getId()
	{
		return id;
	}
	
	public static void main(String[] args)
	{
		JFrame frame=new JFrame("FUN");
		frame.setLayout(new GridLayout(3,1));
		frame.setSize(1200,400);
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
	
	@Override
	public boolean equals(Object e)
	{
		if (!(e instanceof Track))
			return false;
		// Two tracks are equal only when their ids match.
		return ((Track)e).id==id;
	}
}
