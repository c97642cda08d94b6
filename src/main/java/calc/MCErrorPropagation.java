package calc;

import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

/**
 * Monte Carlo propagation of asymmetric uncertainties through a function of several parameters.
 * Each parameter is drawn from a split Gaussian (or uniformly for a limit), and the result is the
 * median of the function values with the distances to their 84.13th and 15.87th percentiles.
 */
public class MCErrorPropagation {

	/** Function of the parameter values, in the order they were added. */
	public interface FunctionMD {
		double f(double[] pars);
	}

	/** Median v with upper and lower uncertainties dvu and dvl. */
	public static class Result {
		public double v, dvu, dvl;
	}

	private static class Param {
		String name;
		double value, du, dl, min, max;
		boolean isUniform;
	}

	private final int nSamples;
	private final Random random = new Random();
	private final Vector<Param> paramsV = new Vector<Param>();
	private FunctionMD function;
	private Result result;

	/** nSamples is the number of draws in one doWork(). */
	public MCErrorPropagation(int nSamples) {
		this.nSamples = nSamples;
	}

	/**
	 * Adds a parameter with value, upper and lower uncertainties du and dl, kept within [min, max].
	 * If isUniform, it is drawn uniformly between min and max instead.
	 */
	public void addParam(String name, double value, double du, double dl, double min, double max,
			boolean isUniform) {
		Param p = new Param();
		p.name = name;
		p.value = value;
		p.du = du;
		p.dl = dl;
		p.min = min;
		p.max = max;
		p.isUniform = isUniform;
		paramsV.add(p);
	}

	public void setFunction(FunctionMD function) {
		this.function = function;
	}

	/** Evaluates the function on nSamples draws and stores the median and 68.27% interval. */
	public void doWork() {
		double[] values = new double[nSamples];
		double[] pars = new double[paramsV.size()];
		for (int i = 0; i < nSamples; i++) {
			for (int j = 0; j < pars.length; j++)
				pars[j] = draw(paramsV.get(j));
			values[i] = function.f(pars);
		}
		Arrays.sort(values);
		result = new Result();
		result.v = percentile(values, 0.5);
		result.dvu = percentile(values, 0.8413) - result.v;
		result.dvl = result.v - percentile(values, 0.1587);
	}

	public Result getResult() {
		return result;
	}

	/** One draw of p: the side is chosen with probability proportional to its width. */
	private double draw(Param p) {
		if (p.isUniform)
			return p.min + random.nextDouble() * (p.max - p.min);
		double x;
		do {
			double g = Math.abs(random.nextGaussian());
			if (random.nextDouble() * (p.du + p.dl) < p.du)
				x = p.value + g * p.du;
			else
				x = p.value - g * p.dl;
		} while (x < p.min || x > p.max);
		return x;
	}

	/** Value at fraction q of the sorted array, interpolating between neighbours. */
	private static double percentile(double[] sorted, double q) {
		double pos = q * (sorted.length - 1);
		int i = (int) pos;
		if (i + 1 >= sorted.length)
			return sorted[sorted.length - 1];
		return sorted[i] + (pos - i) * (sorted[i + 1] - sorted[i]);
	}
}
