package ensdf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SDS2XDXTest {

	/** product as Test.main prints it: s, dsu and dsl */
	private static String product(String s,String ds,String s2,String ds2,int limit){
		SDS2XDX a=new SDS2XDX();
		if(limit>0)a.setErrorLimit(limit);
		a.setValues(s,ds);
		a=a.multiply(s2,ds2);
		return a.s()+"  "+a.dsu()+"  "+a.dsl();
	}

	@Test
	public void roundingRule(){
		// two digits kept, value rounded half up on decimal digits (1.23456 -> 1.2346)
		assertEquals("1.2346  12  12",product("1.23456","123","1","0",0));
		// half up on the uncertainty too: 0.125 -> 13, 3.125 -> 3.13
		assertEquals("3.13  13  13",product("2.5","1","1.25","0",0));
		// 47 passes the default limit 25: cut to one digit; 1.2345 -> 1.235, not 1.234
		assertEquals("1.235  5  5",product("1.2345","47","1","0",0));
		// a carry to the next digit: 0.00996 -> 0.010
		assertEquals("1.235  10  10",product("1.23456","996","1","0",0));
		// the limit's effect: 31 passes the default 25
		assertEquals("623  3  3",product("3.1143","13","200","1",0));
		assertEquals("1.2345  47  47",product("1.2345","47","1","0",50));
		// E notation in and out, and when the last digit is left of the point
		assertEquals("2.46E-4  10  10",product("1.23E-4","5","2","0",0));
		assertEquals("1.235E4  10  10",product("12345","100","1","0",0));
	}

	@Test
	public void asymmetric(){
		SDS2XDX a=new SDS2XDX();
		a.setValues("1.23E-4","+13-12");
		assertEquals("13",a.dsu());
		assertEquals("12",a.dsl());
		assertEquals(1.23e-4,a.x(),1e-18);
		assertEquals(1.3e-5,a.dx(),1e-18);
		// upper 2.6 is cut to 3, lower 2.4 keeps 24; the coarser place serves both
		a.setValues("10.0","+13-12");
		SDS2XDX p=a.multiply("2","0");
		assertEquals("20",p.s());
		assertEquals("+3-2",p.ds());
	}

	@Test
	public void checkUncertainty(){
		SDS2XDX a=SDS2XDX.checkUncertainty("-0.549","30",2,35);
		assertEquals("-0.549 30",a.s()+" "+a.ds());
		assertEquals(0.03,a.dx(),1e-12);
		// complying, so not rewritten as 1.23E-3
		a=SDS2XDX.checkUncertainty("12.3E-4","5",2,35);
		assertEquals("12.3E-4 5",a.s()+" "+a.ds());
		a=SDS2XDX.checkUncertainty("1.234","47",2,35);
		assertEquals("1.23 5",a.s()+" "+a.ds());
		assertEquals(1.23,a.x(),1e-12);
		a=SDS2XDX.checkUncertainty("1.2345","123",3,200);
		assertEquals("1.2345 123",a.s()+" "+a.ds());
		a=SDS2XDX.checkUncertainty("1.2345","123",2,200);
		assertEquals("1.235 12",a.s()+" "+a.ds());
		a=SDS2XDX.checkUncertainty("1.234E-4","+47-12",2,35);
		assertEquals("1.23E-4 +5-1",a.s()+" "+a.ds());
	}
}
