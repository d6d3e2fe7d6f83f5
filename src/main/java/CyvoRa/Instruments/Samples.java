/*
 * Builds instrument sounds as int arrays with one value per sample. Each value comes from a
 * formula evaluated at its index: sums of sines, a clipped tangent, or a square shape whose sign
 * flips. Pattern objects turn the position x/samples into multipliers for frequency and amplitude.
 * Three of the generators pass their result through smoothSignal, which convolves it with an
 * integer Gaussian kernel built by getGaussianFilter. Each get…Panel factory creates combo boxes
 * and text fields and returns an anonymous SamplePanel: its createSample reads those widgets,
 * builds the chosen patterns, draws a frequency with the given Random and calls the matching
 * generator, while getPanel lays the same widgets out in a titled grid.
 */
package CyvoRa.Instruments;

import CyvoRa.Pattern.ConstantPattern;
import CyvoRa.Pattern.LinearDropOff;
import CyvoRa.Pattern.LinearFade;
import CyvoRa.Pattern.LinearFadeIn;
import CyvoRa.Pattern.LinearPeak;
import CyvoRa.Pattern.Pattern;
import CyvoRa.Pattern.QuadraticDropOff;
import CyvoRa.Pattern.QuadraticFade;
import CyvoRa.Pattern.QuadraticFadeIn;
import CyvoRa.Pattern.QuadraticPeak;

import java.awt.GridLayout;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Every member is static. The generators share one convention: sample x is at ratio x/samples, so
 * a pattern sees 0 at the first sample and (samples−1)/samples at the last. The phase is written
 * as 2π·x·f/samplingrate, so f counts cycles per second when samplingrate counts samples per
 * second. No generator clamps its output, so summed terms can go beyond the amplitude argument.
 */
public class Samples {


    /*
     * Bassdrum
     * startspan: Number of startstpes
     * topbottomratio: ratio between duration of up and down movement in first step
     * amplitude: amplitude of sample in general
     * */
    public static  int[] createBassDrumSample(Pattern freq, Pattern amp, int amplitude, int samples,int startspan, double topbottomratio, int samplingrate, int frequency1,int frequency2,Pattern drumpattern,int drumamp,double overtonemultiplier,int softness){
        // The length equals samples: 0 gives an empty array and the loop never runs, while a
        // negative value makes the allocation throw NegativeArraySizeException.
        int[] out = new int[samples];

        // phase true marks the upper half of the square-like wave. When it is false, the whole
        // value is negated further down, and inside the start span that half also uses the
        // topbottomratio-scaled length.
        boolean phase =true;

        // Index where the current half began; x − lastshift is the distance into that half.
        int lastshift = 0;
        // Each iteration recomputes frequency and half length from scratch, so a frequency pattern
        // bends the period continuously. Only phase and lastshift carry state from one sample to
        // the next.
        for(int x = 0;x<samples;x++){
            double f = frequency2*freq.getValue(((double)x)/samples);
            if(x<startspan){
                f = frequency1*freq.getValue(((double)x)/samples);
            }
            // Half a period in samples, rounded. Example: samplingrate 44100 and f 50 give
            // round(441.0) = 441; f 100 gives 220.5, which Math.round takes up to 221.
            int stepsize = (int)(Math.round(samplingrate/(2*f)));
            // The top/bottom asymmetry applies only while x is inside the start span. After that
            // both halves use the plain half-period.
            if(x<startspan){
                if(!phase){
                    // Inside the start span the lower half is rescaled by topbottomratio. Example
                    // with ratio 0.4, f 100 and samplingrate 44100: round(0.4·44100/200) =
                    // round(88.2) = 88 samples, against 221 for the upper half, which gives the
                    // opening a lopsided shape.
                    stepsize =  (int)(Math.round((topbottomratio*samplingrate/(2*f))));
                }
            }

            /*change step*/
            double stepratio = (double)(x-lastshift)/stepsize;
            // The test is strictly greater than 1, so a half flips only when x − lastshift reaches
            // stepsize + 1. Each half therefore lasts stepsize + 1 samples, e.g. 442 for a
            // stepsize of 441. Stepsize is recomputed every sample, so a half that straddles
            // startspan, or that runs under a moving freq pattern, switches to the new length
            // part-way through.
            if(stepratio>1){
                phase = !phase;
                lastshift =x;
                stepratio = (double)(x-lastshift)/stepsize;
            }
            // Position inside the current half, from 0 just after a flip up to 1 at its end. It is
            // the argument to drumpattern, so the drum shape restarts on every half instead of
            // spanning the whole sample.
            stepratio = (double)(x-lastshift)/stepsize;
            // Overall level for this sample: amplitude times the amplitude pattern at x/samples,
            // rounded to an int.
            int ampl = (int)Math.round(amplitude*amp.getValue(((double)x)/samples));
            // The drum part uses the same amplitude envelope, further shaped by drumpattern across
            // the current half. Subtracting it carves each half. Example with amplitude 15000,
            // drumamp 2000 and both patterns returning 1: 15000 − 2000 = 13000 before the
            // overtone.
            int dampl = (int)Math.round(drumamp*amp.getValue(((double)x)/samples)*drumpattern.getValue(stepratio));
            out[x] = ampl-dampl;
            // drumamp/8 is integer division, so 2000 gives 250 and any drumamp below 8 gives no
            // overtone. The overtone runs at overtonemultiplier·f; the panel default 128 with f 50
            // gives 6400 Hz. It is added before the sign flip, so it is mirrored together with the
            // rest of the half.
            out[x] +=(int)Math.round(drumamp/8*Math.sin(2*Math.PI*overtonemultiplier*f*x/samplingrate));
            // Negating the whole value mirrors the carved shape into the lower half, so the two
            // halves alternate around zero.
            if(!phase){
                out[x] = -out[x];
            }
        }
        /*Add softness*/
        if(softness>0) {
            // sigma equals softness and the kernel is 30·softness wide. Example: softness 10 gives
            // width 300 and offset 150, so indices 0 to 150 and the last 150 samples keep their
            // raw values.
            out = smoothSignal(out, softness, 30 * softness);
        }
        return out;
    }

    /*
    * In this variant, the beginning is not an up move but a bass drum*/

    public static  int[] createBassDrumSample2(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate, int frequency, double overtoneratio, int bumplength,int woomplength, int baseamplitude,double woompratio,int softness){
        // Unlike the first bass drum, this sound is built from sines only. A base tone spans the
        // whole sample, a pedal window covers the first bumplength samples, a woomp window covers
        // the next woomplength samples, and overtones at 4f and 8f run throughout.
        int[] out = new int[samples];
        // Both shaping patterns are created here rather than passed in. woomp is read across the
        // woomp window; bump is read across the whole sample for the base tone and across the
        // pedal window for the pedal.
        Pattern woomp = new QuadraticPeak();
        Pattern bump = new LinearDropOff();

        for(int x =0;x<samples;x++){
            // One ratio serves the frequency pattern, the amplitude pattern and the base tone's
            // bump envelope.
            double ratio = ((double) x)/samples;
            double f = freq.getValue(ratio) *frequency;
            // Base level: the amplitude pattern times baseamplitude. It scales the base tone, the
            // 20× click, the second woomp partial and both overtones.
            double ba = amp.getValue(ratio)*baseamplitude;
            // Equals amp·(amplitude − baseamplitude). Example: 16000 and 5000 with the pattern at
            // 1 give ba 5000 and a 11000. A baseamplitude above amplitude makes a negative, which
            // inverts the pedal and first woomp partial.
            double a =amp.getValue(ratio)*amplitude-ba;

            // Base bump
            // The base tone spans the whole sample and fades linearly with the ratio x/samples.
            out[x] = (int)Math.round(ba*bump.getValue(ratio)*Math.sin(2*Math.PI*x*f/samplingrate));

            //pedal
            if(x<=bumplength){
                // r goes from 0 at x = 0 to exactly 1 at x = bumplength, because the test is
                // inclusive. Example: bumplength 10000 and x 5000 give 0.5.
                double r = ((double) x)/(bumplength);
                // Main pedal body: the fundamental at level a, shaped by the bump pattern over the
                // pedal window.
                out[x] +=(int) Math.round(a*bump.getValue(r)*Math.sin(2*Math.PI*x*f/samplingrate));
                // A cosine at 20·f with the base level gives a bright click. Because cosine starts
                // at 1, it contributes ba·bump(0) at x = 0, where every sine term is still zero.
                out[x] +=(int) Math.round(ba*bump.getValue(r)*Math.cos(20*2*Math.PI*x*f/samplingrate));
            }
            else if(x<=bumplength+woomplength) {
                // r starts at 1/woomplength and reaches 1 at the last woomp sample. Example: x =
                // 20000 with bumplength 10000 and woomplength 20000 gives 0.5.
                double r = ((double) x-bumplength)/(woomplength);
                // Fundamental at level a, weighted by woompratio and the woomp shape.
                out[x] += (int)Math.round(woomp.getValue(r)*woompratio*a*Math.sin(2*Math.PI*x*f/samplingrate));
                // Second woomp partial at 2f, on the base level ba rather than a.
                out[x] += (int)Math.round(woomp.getValue(r)*woompratio*ba*Math.sin(2*2*Math.PI*x*f/samplingrate));
            }
            // Overtones at 4f and 8f on the base level, weighted by overtoneratio and its square.
            // Example: 0.4 gives 0.4·ba and 0.16·ba. They apply to every sample, outside both
            // windows too.
            out[x] +=(int)Math.round(overtoneratio*ba*Math.sin(4*2*Math.PI*x*f/samplingrate));
            out[x] +=(int)Math.round(overtoneratio*overtoneratio*ba*Math.sin(8*2*Math.PI*x*f/samplingrate));

        }

        return out;
    }


    /*
    * Very simple guitar sample with overtones and riff.
    * Riff and overtones are carvficially added to sim bending a string
    *
    * */

    public static  int[] createGuitarSample(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate,int frequency, double overtoneratio,int riflength,double rifratio){
        int[] out = new int[samples];
        // Each sample is independent; there is no carried state and no smoothing pass.
        for(int x = 0;x<samples;x++){
            double ratio = (double) x/samples;
            // Frequency for this sample: the entered frequency scaled by the frequency pattern at
            // x/samples.
            double f = frequency*freq.getValue(ratio);
            double a = amp.getValue(ratio)*amplitude;
            // Fundamental at full level a.
            out[x] = (int)Math.round(a*Math.sin(2*Math.PI*x*f/samplingrate));
            // Overtones at 4f, 8f and 16f take weights overtoneratio, its square and its cube.
            // Example: 0.4 gives 0.4, 0.16 and 0.064 of a.
            out[x] += (int)Math.round(overtoneratio*a*Math.sin(2*Math.PI*(4*x*f)/samplingrate));
            out[x] += (int)Math.round(overtoneratio*overtoneratio*a*Math.sin(2*Math.PI*(8*x*f)/samplingrate));
            out[x] += (int)Math.round(Math.pow(overtoneratio,3)*a*Math.sin(2*Math.PI*(16*x*f)/samplingrate));
            // Riff window: only the first riflength samples, with a fixed length that does not
            // follow the amplitude pattern's timing.
            if(x<riflength){
                // 4·2π·x·f equals 2π·(4·x·f), the same partial as the first overtone, so during
                // the riff the 4f weight becomes overtoneratio + rifratio. With 0.4 and 1 that is
                // 1.4, dropping back to 0.4 at x = riflength.
                out[x] += (int)Math.round(rifratio*a*Math.sin(4*2*Math.PI*x*f/samplingrate));
            }
        }
        return out;
    }


    public static  int[] createStringSample(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate,int frequency, double overtoneratio){
        int[] out = new int[samples];
        // Same per-sample loop as the tone generator, but the fundamental is replaced by a shaped
        // product of sine and cosine.
        for(int x = 0;x<samples;x++){
            double ratio = (double) x/samples;
            double f = frequency*freq.getValue(ratio);
            double a = amp.getValue(ratio)*amplitude;
            // (1+s)(1+c) with s = sin θ and c = cos θ equals (s+c+1)²/2. Since s+c lies in [−√2,
            // √2], the product ranges from 0 to about 2.914. After −1.5 and /1.5, the wave spans
            // −1 to about 0.943 of a. At x = 0: (1)(2) = 2 → 0.5/1.5, giving a/3.
            out[x] = (int)Math.round(a*((1+Math.sin(2*Math.PI*x*f/samplingrate))*(1+Math.cos(2*Math.PI*x*f/samplingrate))-1.5)/1.5);
            // Overtones at 4f and 8f, weighted by overtoneratio and its square, are added on top
            // of the shaped wave.
            out[x] += (int)Math.round(overtoneratio*a*Math.sin(4*2*Math.PI*x*f/samplingrate));
            out[x] += (int)Math.round(overtoneratio*overtoneratio*a*Math.sin(8*2*Math.PI*x*f/samplingrate));
        }
        return out;
    }

    /*
    * Hihat Sample with scaling factor for noise*/
    public static  int[] createHiHatSample(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate,int frequency,int shiftstep,int noisedivider){
        int[] out = new int[samples];
        // The decay envelope is fixed rather than chosen: it scales the two tones and the noise,
        // but not the slow sine added first.
        Pattern tsh = new LinearDropOff();
        // Starts false and is toggled at x = 0, so the first block of shiftstep samples is
        // negated.
        boolean shift = false;
        // A fresh, unseeded Random drives the noise, so the noise differs on every call even when
        // the Random given to createSample is seeded.
        Random rnd = new Random();
        for(int x = 0;x<samples;x++) {
            double ratio = (double) x / samples;
            double f = frequency * freq.getValue(ratio);
            double a = amp.getValue(ratio) * amplitude;
            // shiftstep must not be zero, since int modulo by zero throws ArithmeticException.
            // Example with 5: samples 0–4 negated, 5–9 not, and so on, a ten-sample chopping cycle
            // (4410 Hz at a 44100 Hz sampling rate).
            if(x%shiftstep==0){
                shift = !shift;
            }
            // One full sine cycle over the whole sample length, independent of f and samplingrate.
            // Example: 10000 samples give a period of 10000 samples, at a quarter of the level.
            out[x] = (int) Math.round(a/4*Math.sin(2*Math.PI*x/samples));
            // Main tone at f with 3/4 of the level, fading under the envelope.
            out[x] += (int)Math.round(tsh.getValue(ratio) * 3 * (a/4) * Math.sin(2 * Math.PI * x * f / samplingrate));
            // Second partial at 2f with 1/8 of the level.
            out[x] += (int)Math.round(tsh.getValue(ratio) * (a/8) * Math.sin(2 * 2 * Math.PI * x * f / samplingrate));
            // Gaussian noise with standard deviation tsh·a/noisedivider. Example: a = 16000 and
            // divider 10 give 1600 at the start. Since a is a double, the division is not
            // truncated; the final (int) cast truncates toward zero instead of rounding.
            out[x] = (int) (out[x] + tsh.getValue(ratio) * (a/noisedivider) *  rnd.nextGaussian());
            // The sign flip covers all four terms, including the slow sine.
            if(shift){
                out[x]=-out[x];
            }
        }
        return out;
    }


    /**
     * Computes the same terms as createHiHatSample, in a different order.
     */
    public static  int[] createHiHatSample2(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate,int frequency,int shiftstep,int noisedivider){
        int[] out = new int[samples];
        Pattern tsh = new LinearDropOff();
        boolean shift = false;
        Random rnd = new Random();
        for(int x = 0;x<samples;x++) {
            double ratio = (double) x / samples;
            double f = frequency * freq.getValue(ratio);
            double a = amp.getValue(ratio) * amplitude;
            if(x%shiftstep==0){
                shift = !shift;
            }
            // The tone, second partial and noise are built first, so only they pass through the
            // sign flip below.
            out[x] = (int) Math.round(tsh.getValue(ratio) * 3 * (a/4) * Math.sin(2 * Math.PI * x * f / samplingrate));
            out[x] += (int)Math.round(tsh.getValue(ratio) * (a/8) * Math.sin(2 * 2 * Math.PI * x * f / samplingrate));
            out[x] = (int) (out[x] + tsh.getValue(ratio) * (a/noisedivider) *  rnd.nextGaussian());

            // Negates the tone and noise block; the slow sine is not yet included.
            if(shift){
                out[x]=-out[x];
            }
            // The slow sine is added after the flip, so here it keeps its sign and is not chopped
            // by shiftstep as in the first hi-hat.
            out[x] += (int) Math.round(a/4*Math.sin(2*Math.PI*x/samples));
        }
        return out;
    }





    /*
    * Bass, low spectrum
    * */
    public static  int[] createBassSample(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate,int frequency, double overtoneratio,int scalingfactor,int softness){
        int[] out = new int[samples];
        // A clipped tangent replaces the sine used by the other generators.
        for(int x = 0;x<samples;x++){
            double ratio = (double) x/samples;
            double f = frequency*freq.getValue(ratio);
            double a = amp.getValue(ratio)*amplitude;
            // tan has period π, so the wave repeats every π·samplingrate/f samples. Example: f =
            // 200 at 44100 gives about 692.7 samples, a pitch of f/π ≈ 63.7 Hz. The minus sign
            // makes it start at 0 and fall; scalingfactor divides before clipping.
            double v =Math.tan(-(x*f)/samplingrate)/scalingfactor;
            // Clips to [−1, 1]. With scalingfactor 10, any |tan| of 10 or more saturates, which
            // flattens the wave near the tangent's poles.
            v = Math.max(-1,Math.min(1,v));
            // Scaling the clipped value by a keeps the output within ±a before smoothing.
            out[x] = (int)Math.round(a*v);
        }
        if(softness>0) {
            // Smoothing here rounds off the clipped corners. The panel default softness 5 gives
            // sigma 5 and width 150.
            out = smoothSignal(out, softness, 30 * softness);
        }
        return out;
    }

    /*
    * Tone with softness factor*/
    public static int[] createToneSample(Pattern freq, Pattern amp, int amplitude, int samples, int samplingrate,int frequency, double overtoneratio,int softness){
        int[] out = new int[samples];

        // Fundamental plus overtones at 4f and 8f, the same partial layout as the string generator
        // without the shaped product.
        for(int x = 0;x<samples;x++){
            double ratio = (double) x/samples;
            double f = frequency*freq.getValue(ratio);
            double a = amp.getValue(ratio)*amplitude;
            // Plain fundamental at level a.
            out[x] = (int)Math.round(a*Math.sin(2*Math.PI*x*f/samplingrate));
            // Overtones weighted by overtoneratio and its square; 0.4 gives 0.4 and 0.16 of a.
            out[x] += (int)Math.round(overtoneratio*a*Math.sin(4*2*Math.PI*x*f/samplingrate));
            out[x] += (int)Math.round(overtoneratio*overtoneratio*a*Math.sin(8*2*Math.PI*x*f/samplingrate));
        }
        if(softness>0) {
            // Optional Gaussian smoothing, as in the bass generators; softness 0 returns the raw
            // tone.
            out = smoothSignal(out, softness, 30 * softness);
        }

        return out;
    }

    /*
    * Smoothing Kernel
    * sigma: gaus
    * width: width of neighbourhood*/
    public static int[] smoothSignal(int[] signal,double sigma, int width){
        // The kernel's integer weights are scaled to total about width·10, and the weighted sum is
        // divided by the same number. Example: width 150 gives sum 1500.
        int sum = width*10;
        // Half-width used to centre the window. Width 150 gives 75; width 7 gives 3.
        int offset = (int) Math.floor(width/2.);
        int[] out = new int[signal.length];
        // The kernel is built once per call and reused for every output sample.
        int filter[] = getGaussianFilter(sigma,width,sum);
        for(int x = 0;x<signal.length;x++){
            // Only positions where the whole window fits are smoothed; indices 0 to offset and the
            // last offset indices are copied unchanged. If signal.length ≤ 2·offset + 1, nothing
            // is smoothed and the output equals the input.
            if(x>offset&&x<signal.length-offset){
                int s = 0;
                for(int f = 0;f<width;f++){
                    // The window covers signal[x−offset] to signal[x−offset+width−1]. s is an int,
                    // so sum times the local signal level must stay below Integer.MAX_VALUE;
                    // softness 5 gives about 1500·16000 = 24,000,000.
                    s+= filter[f]*signal[x+f-offset];
                }
                // Integer division truncates toward zero. Because the weights total about sum, the
                // result is close to a weighted mean of the neighbourhood.
                out[x] = s/sum;
            }

            else{
                // Edge samples keep their raw values, so a jump can remain where the smoothed
                // middle meets them.
                out[x] = signal[x];
            }
        }
        // A new array is returned and the input is left unchanged.
        return out;

    }

    /**
     * Returns width integer weights that follow a Gaussian and are scaled to total about sum.
     * Example: width 3, sigma 1, sum 30 gives raw values 0.607, 1, 0.607, which total 2.213, and
     * rounded weights 8, 14, 8.
     */
    private static int[] getGaussianFilter(double sigma, int width,int sum){
        double f[] = new double[width];
        // Tap x sits at distance x − offset from the centre. For an even width the taps run from
        // −width/2 to width/2 − 1, one more on the left.
        int offset = (int) Math.floor(width/2.);
        double s = 0;
        for(int x = 0;x<width;x++){
            f[x] = gaussianFunction(x-offset,sigma);
            // Raw total used for normalisation, so the peak height returned by gaussianFunction
            // does not matter.
            s+=f[x];
        }
        int out[] = new int[width];
        for(int x = 0;x<width;x++){
            // Each weight is rounded separately, so the total can differ slightly from sum, and
            // far taps round to 0. Example: sigma 5, width 150, sum 1500 gives centre weight 120,
            // and only taps within 16 of the centre are nonzero.
            out[x] = (int)Math.round(sum*f[x]/s);
        }
        return out;
    }
    /**
     * Unnormalised Gaussian with peak 1 at x = 0. x·x is computed as an int before the double
     * division. Example: sigma 5 and x 5 give exp(−0.5) ≈ 0.607.
     */
    private static double gaussianFunction(int x,double sigma){
        return Math.exp(-(x*x)/(2.*sigma*sigma));

    }

    /**
     * Any exception yields 0: blank text, a decimal such as "0.4", a value outside the int range,
     * surrounding spaces, or a null field. Generators therefore receive 0 rather than an error.
     */
    public static int parseInt(JTextField s){
        try{
            return Integer.parseInt(s.getText());
        }
        catch(Exception e){
            return 0;
        }

    }

    /**
     * Works like parseInt with any failure giving 0, but Double.parseDouble accepts decimals and
     * ignores surrounding whitespace, so "1.00" and " 0.4 " both parse.
     */
    public static double parseDouble(JTextField s){
        try{
            return Double.parseDouble(s.getText());
        }
        catch(Exception e){
            return 0;
        }

    }

    /*
    * Panels
    * */
    public static SamplePanel getBassDrumPanel(){
        // The order of these nine names must match the case indices in createSample. Index 3,
        // shown as Linear Fade Out, builds a LinearDropOff, and index 7 a QuadraticDropOff.
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox drumpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        // Mode 0 uses the first field only. Mode 1 draws uniformly between the two fields. Mode 2
        // treats them as mean and standard deviation.
        JComboBox freqmode1 = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JComboBox freqmode2 = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        // Default texts are read each time a sample is created, so editing a field changes the
        // next sample with no extra action.
        JTextField ampl = new JTextField("15000",4);
        JTextField sampl = new JTextField("10000",6);
        JTextField startspan = new JTextField("1000",4);
        JTextField topbottom = new JTextField("0.4",4);
        JTextField freqa1 = new JTextField("100",4);
        JTextField freqb1 = new JTextField("100",4);
        JTextField freqa2 = new JTextField("50",4);
        JTextField freqb2 = new JTextField("50",4);
        JTextField drumamp = new JTextField("2000",4);
        JTextField overtone = new JTextField("128",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        JTextField fade3start = new JTextField("0",4);
        JTextField fade3stop = new JTextField("1",4);
        // Softness 0 skips smoothing entirely.
        JTextField softness = new JTextField("0",4);

        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        drumpat.setToolTipText("Shape in which the aplitude changes in during the woomp");
        freqmode1.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        freqmode2.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa1.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb1.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        freqa2.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb2.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        overtone.setToolTipText("Strength of overtones (0 = no overtones, 1 = very strong overtones)");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade3start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");
        fade3stop.setToolTipText("Maximum if Fade");
        startspan.setToolTipText("Length of initial pedal bump in samples");
        topbottom.setToolTipText("Roughness");
        drumamp.setToolTipText("Amplitude of woomp");
        softness.setToolTipText("Wave smoothing factor");
        // The anonymous SamplePanel keeps references to the widgets created above; both methods
        // read or place those same objects.
        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                // A chosen name builds a new Pattern. If the selected index matches no case, fp
                // stays null.
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        // The fade1 fields are read only for the two Fade entries, indices 1 and
                        // 5; every other pattern ignores them.
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        // The fade2 fields feed only the amplitude pattern's Fade entries.
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                Pattern dp = null;
                switch (drumpat.getSelectedIndex()) {
                    case 0:
                        dp = new ConstantPattern();
                        break;
                    case 1:
                        // The fade3 fields feed only the drum pattern's Fade entries.
                        dp = new LinearFade(parseDouble(fade3start), parseDouble(fade3stop));
                        break;
                    case 2:
                        dp = new LinearFadeIn();
                        break;
                    case 3:
                        dp = new LinearDropOff();
                        break;
                    case 4:
                        dp = new LinearPeak();
                        break;
                    case 5:
                        dp = new QuadraticFade(parseDouble(fade3start), parseDouble(fade3stop));
                        break;
                    case 6:
                        dp = new QuadraticFadeIn();
                        break;
                    case 7:
                        dp = new QuadraticDropOff();
                        break;
                    case 8:
                        dp = new QuadraticPeak();
                        break;
                }

                // The start-span frequency comes from the Freq1 row; frequency2 below comes from
                // the Freq2 row.
                int frequency1 = 0;
                switch (freqmode1.getSelectedIndex()) {
                    case 0:
                        frequency1 = parseInt(freqa1);
                        break;
                    case 1:
                        // nextInt needs a positive bound, so Random mode requires the upper field
                        // above the lower. Example: 80 and 120 give a value from 80 to 119.
                        frequency1 = parseInt(freqa1) + rnd.nextInt(parseInt(freqb1) - parseInt(freqa1));
                        break;
                    case 2:
                        // Normal mode adds a scaled Gaussian to the mean and rounds. Example: mean
                        // 100, deviation 10 and a draw of 1.3 give 113. The result can be zero or
                        // negative.
                        frequency1 = (int) Math.round(parseInt(freqa1) + parseInt(freqb1) * rnd.nextGaussian());
                        break;
                }

                int frequency2 = 0;
                switch (freqmode2.getSelectedIndex()) {
                    case 0:
                        frequency2 = parseInt(freqa2);
                        break;
                    case 1:
                        frequency2 = parseInt(freqa2) + rnd.nextInt(parseInt(freqb2) - parseInt(freqa2));
                        break;
                    case 2:
                        frequency2 = (int) Math.round(parseInt(freqa2) + parseInt(freqb2) * rnd.nextGaussian());
                        break;
                }
                // The overtone field is parsed as an int and passed as overtonemultiplier, so the
                // default 128 places the overtone at 128·f. Softness is also parsed as an int.
                return createBassDrumSample(fp, ap, parseInt(ampl), parseInt(sampl), parseInt(startspan), parseDouble(topbottom), samplingrate, frequency1, frequency2, dp, parseInt(drumamp), parseInt(overtone), parseInt(softness));
            }

            @Override
            public JPanel getPanel() {
                // With two rows set, GridLayout derives the column count from the number of
                // children; the 31 added below give 16 columns. Each call builds a new JPanel, but
                // adding a Swing component removes it from its previous parent, so the widgets sit
                // in only the latest panel.
                JPanel out = new JPanel(new GridLayout(2,14));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Bass drum 1"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));

                    out.add(new JLabel("Freq pattern"));
                    out.add(freqpat);


                    // Each pattern row holds its min and max fields side by side in a nested
                    // one-row grid.
                    JPanel fade1 = new JPanel(new GridLayout(1,2));
                    fade1.add(fade1start);
                    fade1.add(fade1stop);
                    out.add(fade1);
                    out.add(new JLabel("Amp pattern"));
                    out.add(amppat);

                    JPanel fade2 = new JPanel(new GridLayout(1,2));
                    fade2.add(fade2start);
                    fade2.add(fade2stop);
                    out.add(fade2);
                    out.add(new JLabel("Drum pattern"));
                    out.add(drumpat);
                    JPanel fade3 = new JPanel(new GridLayout(1,2));
                    fade3.add(fade3start);
                    fade3.add(fade3stop);
                    out.add(fade3);
                    out.add(new JLabel("Amplitude"));
                    out.add(ampl);
                    out.add(new JLabel("Samples"));
                    out.add(sampl);
                    out.add(new JLabel("Startspan"));
                    out.add(startspan);
                    out.add(new JLabel("TopBottom"));
                    out.add(topbottom);
                    out.add(new JLabel("Freq1"));
                    out.add(freqmode1);
                    out.add(freqa1);
                    out.add(freqb1);
                    out.add(new JLabel("Freq2"));
                    out.add(freqmode2);
                    out.add(freqa2);
                    out.add(freqb2);
                    out.add(new JLabel("Drumamp"));
                    out.add(drumamp);
                    out.add(new JLabel("Overtone"));
                    out.add(overtone);
                    out.add(new JLabel("Softness"));
                    out.add(softness);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getBassDrum2Panel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        // Defaults: 16000 overall level, 40000 samples, 10 Hz fundamental, bump 10000, woomp
        // 20000, base 5000, woomp ratio 0.9.
        JTextField ampl = new JTextField("16000",4);
        JTextField sampl = new JTextField("40000",6);
        JTextField startspan = new JTextField("1000",4);
        JTextField freqa = new JTextField("10",4);
        JTextField freqb = new JTextField("10",4);
        JTextField overtone = new JTextField("0.4",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        JTextField bump = new JTextField("10000",4);
        JTextField woomp = new JTextField("20000",4);
        JTextField base = new JTextField("5000",4);
        JTextField woompr = new JTextField("0.9",4);
        // Softness is parsed and passed to createBassDrumSample2 along with the other fields.
        JTextField softness = new JTextField("10",4);

        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        overtone.setToolTipText("Strength of overtones (0 = no overtones, 1 = very strong overtones)");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");
        bump.setToolTipText("Length of initial pedal bump in samples");
        woomp.setToolTipText("Length of woomp in samples");
        base.setToolTipText("Strength of base bass");
        woompr.setToolTipText("Strength of woomp");
        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        // Random mode again needs freqb above freqa, as nextInt rejects a bound of
                        // zero or less.
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // Field mapping: bump to bumplength, woomp to woomplength, base to baseamplitude,
                // woompr to woompratio. The two decimal fields use parseDouble.
                return createBassDrumSample2(fp, ap, parseInt(ampl), parseInt(sampl),  samplingrate, frequency, parseDouble(overtone) , parseInt(bump),parseInt(woomp),parseInt(base),parseDouble(woompr),parseInt(softness));
            }

            @Override
            public JPanel getPanel() {
                // The 26 components added below give 13 columns over the two rows.
                JPanel out = new JPanel(new GridLayout(2,13));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Bass drum 2"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));

                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);


                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);

                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);
                out.add(new JLabel("Startspan"));
                out.add(startspan);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Overtone"));
                out.add(overtone);
                out.add(new JLabel("Bump"));
                out.add(bump);
                out.add(new JLabel("Woomp"));
                out.add(woomp);
                out.add(new JLabel("Woompratio"));
                out.add(woompr);
                out.add(new JLabel("Base"));
                out.add(base);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getGuitarPanel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JTextField ampl = new JTextField("15000",4);
        JTextField sampl = new JTextField("40000",6);
        JTextField startspan = new JTextField("1000",4);
        // Defaults: 180 Hz fundamental, a riff over the first 1000 samples with strength 1, and
        // overtone 0.4.
        JTextField freqa = new JTextField("180",4);
        JTextField freqb = new JTextField("180",4);
        JTextField overtone = new JTextField("0.4",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        JTextField rif = new JTextField("1000",4);
        JTextField rifr = new JTextField("1",4);

        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        overtone.setToolTipText("Strength of overtones (0 = no overtones, 1 = very strong overtones)");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");
        rif.setToolTipText("Length of initial rif in samples");
        rifr.setToolTipText("Strength of rif");

        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                // Same three frequency modes as the other panels, drawing from the Random that the
                // caller passes in.
                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // rif becomes riflength and rifr becomes rifratio; overtone and rifr are parsed as
                // decimals.
                return createGuitarSample(fp, ap, parseInt(ampl), parseInt(sampl),  samplingrate, frequency, parseDouble(overtone) , parseInt(rif), parseDouble(rifr));
            }

            @Override
            public JPanel getPanel() {
                // The 22 components added below fill two rows of 11, since GridLayout ignores the
                // column argument once rows is nonzero.
                JPanel out = new JPanel(new GridLayout(2,12));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Guitar"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));

                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);


                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);
                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);
                out.add(new JLabel("Startspan"));
                out.add(startspan);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Overtone"));
                out.add(overtone);
                out.add(new JLabel("Rif"));
                out.add(rif);
                out.add(new JLabel("Rifratio"));
                out.add(rifr);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getHiHat1Panel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JTextField ampl = new JTextField("16000",4);
        JTextField sampl = new JTextField("10000",6);
        JTextField topbottom = new JTextField("1.00",4);
        // Defaults: 8000 Hz tone, sign flip every 5 samples, noise divider 10.
        JTextField freqa = new JTextField("8000",4);
        JTextField freqb = new JTextField("8000",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        JTextField shift = new JTextField("5",4);
        JTextField noise = new JTextField("10",4);


        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");


        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // shift becomes shiftstep and noise becomes noisedivider, both as ints; a blank
                // shift field gives 0, which the modulo in createHiHatSample rejects.
                return createHiHatSample(fp, ap, parseInt(ampl), parseInt(sampl), samplingrate, frequency,parseInt(shift),parseInt(noise));
            }

            @Override
            public JPanel getPanel() {
                // The 20 components added below give 10 columns.
                JPanel out = new JPanel(new GridLayout(2,11));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Hi hat 1"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));

                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);

                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);

                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);

                out.add(new JLabel("TopBottom"));
                out.add(topbottom);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Shift step"));
                out.add(shift);
                out.add(new JLabel("Noiseratio"));
                out.add(noise);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getHiHat2Panel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JTextField ampl = new JTextField("16000",4);
        JTextField sampl = new JTextField("10000",6);
        JTextField freqa = new JTextField("8000",4);
        JTextField freqb = new JTextField("8000",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        JTextField shift = new JTextField("5",4);
        JTextField noise = new JTextField("10",4);


        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");


        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // Same inputs as the first hi-hat, routed to the variant whose slow sine escapes
                // the sign flip.
                return createHiHatSample2(fp, ap, parseInt(ampl), parseInt(sampl), samplingrate, frequency,parseInt(shift),parseInt(noise));
            }

            @Override
            public JPanel getPanel() {
                // The 18 components added below give 9 columns.
                JPanel out = new JPanel(new GridLayout(2,9));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Hi hat 2"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));

                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);
                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);

                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Shift step"));
                out.add(shift);
                out.add(new JLabel("Noiseratio"));
                out.add(noise);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getStringPanel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JTextField ampl = new JTextField("15000",4);
        JTextField sampl = new JTextField("40000",6);
        // Defaults: 4000 Hz with overtone 0.4; no softness field, since createStringSample takes
        // none.
        JTextField freqa = new JTextField("4000",4);
        JTextField freqb = new JTextField("4000",4);
        JTextField overtone = new JTextField("0.4",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);

        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        overtone.setToolTipText("Strength of overtones (0 = no overtones, 1 = very strong overtones)");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");

        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // Overtone is parsed as a decimal and passed as overtoneratio.
                return createStringSample(fp, ap, parseInt(ampl), parseInt(sampl),  samplingrate, frequency, parseDouble(overtone));
            }

            @Override
            public JPanel getPanel() {
                // The 16 components added below give 8 columns.
                JPanel out = new JPanel(new GridLayout(2,8));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("String"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));
                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);
                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);
                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Overtone"));
                out.add(overtone);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getTonePanel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JTextField ampl = new JTextField("15000",4);
        JTextField sampl = new JTextField("40000",6);
        JTextField freqa = new JTextField("4000",4);
        JTextField freqb = new JTextField("4000",4);
        JTextField overtone = new JTextField("0.4",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        // The default softness 0 leaves the tone unsmoothed; any positive value makes
        // createToneSample apply the Gaussian pass.
        JTextField softness = new JTextField("0",4);
        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        overtone.setToolTipText("Strength of overtones (0 = no overtones, 1 = very strong overtones)");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");
        softness.setToolTipText("Smothing factor");

        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // All fields are read at call time; softness is parsed as an int and passed
                // straight through.
                return createToneSample(fp, ap, parseInt(ampl), parseInt(sampl),  samplingrate, frequency, parseDouble(overtone), parseInt(softness));
            }

            @Override
            public JPanel getPanel() {
                // The 18 components added below give 9 columns.
                JPanel out = new JPanel(new GridLayout(2,8));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Tone"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));
                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);
                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);
                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Overtone"));
                out.add(overtone);
                out.add(new JLabel("Softness"));
                out.add(softness);
                return out;
            }
        };
        return out;
    }

    public static SamplePanel getBassPanel(){
        JComboBox freqpat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox amppat = new JComboBox<>(new String[] {"Constant", "Linear Fade", "Linear Fade In", "Linear Fade Out", "Linear Peak", "Quadratic Fade", "Quadratic Fade In", "Quadratic Fade Out","Quadratic Peak"});
        JComboBox freqmode = new JComboBox<>(new String[] {"Constant", "Random", "Normal"});
        JTextField ampl = new JTextField("16000",4);
        JTextField sampl = new JTextField("40000",6);
        JTextField freqa = new JTextField("200",4);
        JTextField freqb = new JTextField("200",4);
        JTextField overtone = new JTextField("0.4",4);
        JTextField fade1start = new JTextField("0",4);
        JTextField fade1stop = new JTextField("1",4);
        JTextField fade2start = new JTextField("0",4);
        JTextField fade2stop = new JTextField("1",4);
        // Scale feeds scalingfactor. At 10, the tangent saturates once its magnitude reaches 10.
        JTextField scale = new JTextField("10",4);
        // Default softness 5 gives sigma 5 and a 150-sample kernel in createBassSample.
        JTextField softness = new JTextField("5",4);


        freqpat.setToolTipText("Shape in which the frequency changes in one sample");
        amppat.setToolTipText("Shape in which the aplitude changes in one sample");
        freqmode.setToolTipText("Change of frequency for each sample. Constant = all samples have same frequency");
        ampl.setToolTipText("Maximum amplitude of the sample");
        sampl.setToolTipText("Length of one sample in samples");
        freqa.setToolTipText("Main frequency if constant. Lower limit if random. Mean if Normal");
        freqb.setToolTipText("unused if constant. Upper limit if random. Standard deviation if Normal");
        overtone.setToolTipText("Strength of overtones (0 = no overtones, 1 = very strong overtones)");
        fade1start.setToolTipText("Minimum if Fade");
        fade2start.setToolTipText("Minimum if Fade");
        fade1stop.setToolTipText("Maximum if Fade");
        fade2stop.setToolTipText("Maximum if Fade");


        SamplePanel out = new SamplePanel() {
            @Override
            public int[] createSample(int samplingrate, Random rnd) {
                Pattern fp = null;
                switch (freqpat.getSelectedIndex()) {
                    case 0:
                        fp = new ConstantPattern();
                        break;
                    case 1:
                        fp = new LinearFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 2:
                        fp = new LinearFadeIn();
                        break;
                    case 3:
                        fp = new LinearDropOff();
                        break;
                    case 4:
                        fp = new LinearPeak();
                        break;
                    case 5:
                        fp = new QuadraticFade(parseDouble(fade1start), parseDouble(fade1stop));
                        break;
                    case 6:
                        fp = new QuadraticFadeIn();
                        break;
                    case 7:
                        fp = new QuadraticDropOff();
                        break;
                    case 8:
                        fp = new QuadraticPeak();
                        break;
                }
                Pattern ap = null;
                switch (amppat.getSelectedIndex()) {
                    case 0:
                        ap = new ConstantPattern();
                        break;
                    case 1:
                        ap = new LinearFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 2:
                        ap = new LinearFadeIn();
                        break;
                    case 3:
                        ap = new LinearDropOff();
                        break;
                    case 4:
                        ap = new LinearPeak();
                        break;
                    case 5:
                        ap = new QuadraticFade(parseDouble(fade2start), parseDouble(fade2stop));
                        break;
                    case 6:
                        ap = new QuadraticFadeIn();
                        break;
                    case 7:
                        ap = new QuadraticDropOff();
                        break;
                    case 8:
                        ap = new QuadraticPeak();
                        break;
                }

                int frequency = 0;
                switch (freqmode.getSelectedIndex()) {
                    case 0:
                        frequency = parseInt(freqa);
                        break;
                    case 1:
                        frequency = parseInt(freqa) + rnd.nextInt(parseInt(freqb) - parseInt(freqa));
                        break;
                    case 2:
                        frequency = (int) Math.round(parseInt(freqa) + parseInt(freqb) * rnd.nextGaussian());
                        break;
                }
                // Scale and softness are parsed as ints and passed as scalingfactor and softness.
                return createBassSample(fp, ap, parseInt(ampl), parseInt(sampl),  samplingrate, frequency, parseInt(overtone) , parseInt(scale), parseInt(softness));
            }

            @Override
            public JPanel getPanel() {
                // The 20 components added below give 10 columns.
                JPanel out = new JPanel(new GridLayout(2,11));
                out.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Bass"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));
                out.add(new JLabel("Freq pattern"));
                out.add(freqpat);
                JPanel fade1 = new JPanel(new GridLayout(1,2));
                fade1.add(fade1start);
                fade1.add(fade1stop);
                out.add(fade1);
                out.add(new JLabel("Amp pattern"));
                out.add(amppat);

                JPanel fade2 = new JPanel(new GridLayout(1,2));
                fade2.add(fade2start);
                fade2.add(fade2stop);
                out.add(fade2);
                out.add(new JLabel("Amplitude"));
                out.add(ampl);
                out.add(new JLabel("Samples"));
                out.add(sampl);
                out.add(new JLabel("Freq"));
                out.add(freqmode);
                out.add(freqa);
                out.add(freqb);
                out.add(new JLabel("Overtone"));
                out.add(overtone);
                out.add(new JLabel("Scale"));
                out.add(scale);
                out.add(new JLabel("Softness"));
                out.add(softness);
                return out;
            }
        };
        return out;
    }

    public static void main(String[] args){


       createGuitarSample(new ConstantPattern(),new LinearDropOff(),14000,40000,44100,400,0.4,1000,0.5);
        JFrame f = new JFrame("FUN");
        // Seven rows and one column: one row for each panel added below, in order.
        f.setLayout(new GridLayout(7,1));
        // Each factory call creates its own widgets, so these panels share no state.
        f.add(Samples.getBassDrumPanel().getPanel());
        f.add(Samples.getBassDrum2Panel().getPanel());
        f.add(Samples.getGuitarPanel().getPanel());
        f.add(Samples.getHiHat1Panel().getPanel());
        f.add(Samples.getHiHat2Panel().getPanel());
        f.add(Samples.getBassPanel().getPanel());
        f.add(Samples.getStringPanel().getPanel());
        // Fixed window size of 500 by 500 pixels, shared among the seven panels.
        f.setSize(500,500);
        f.setVisible(true);
        // Closing the window ends the JVM.
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

}
