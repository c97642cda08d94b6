package calc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MCErrorPropagationTest {

	/** Result of identity on one parameter, from 100000 draws. */
	private static MCErrorPropagation.Result one(double v, double du, double dl, double min,
			double max, boolean isUniform) {
		MCErrorPropagation mc = new MCErrorPropagation(100000);
		mc.addParam("p", v, du, dl, min, max, isUniform);
		mc.setFunction(pars -> pars[0]);
		mc.doWork();
		return mc.getResult();
	}

	private static void check(MCErrorPropagation.Result r, double v, double dvu, double dvl) {
		assertEquals(v, r.v, 0.05);
		assertEquals(dvu, r.dvu, 0.05);
		assertEquals(dvl, r.dvl, 0.05);
	}

	/** Sum of two Gaussians spreads by the quadrature sum; a new function reruns the parameters. */
	@Test
	public void testSumAndRerun() {
		MCErrorPropagation mc = new MCErrorPropagation(100000);
		mc.addParam("a", 10, 3, 3, -100, 100, false);
		mc.addParam("b", 5, 4, 4, -100, 100, false);
		mc.setFunction(pars -> pars[0] + pars[1]);
		mc.doWork();
		assertEquals(15, mc.getResult().v, 0.15);
		assertEquals(5, mc.getResult().dvu, 0.15);
		assertEquals(5, mc.getResult().dvl, 0.15);
		mc.setFunction(pars -> pars[0] - 2 * pars[1]);
		mc.doWork();
		assertEquals(0, mc.getResult().v, 0.2);
		assertEquals(Math.sqrt(73), mc.getResult().dvu, 0.25);
	}

	/** Split Gaussian, redraw outside a bound (not clamping), and the uniform option. */
	@Test
	public void testDrawRules() {
		// +2/-1: upper side taken 2/3 of the time, so the median moves up
		check(one(0, 2, 1, -100, 100, false), 0.637, 1.722, 1.350);
		// min at the mode leaves a half-Gaussian
		check(one(0, 1, 1, 0, 100, false), 0.674, 0.735, 0.474);
		// uniform on [2,4] ignores value and widths
		check(one(3.5, 0.1, 0.1, 2, 4, true), 3, 0.6826, 0.6826);
	}
}
