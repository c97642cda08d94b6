/*
 * Runs a few fixed checks of library classes and prints their results to standard output. main
 * builds an SDS2XDX value, sets its error limit and value pair, multiplies it and prints three of
 * its accessors. test2 and test3 choose a directory from the OS name and read check.ens from it:
 * test3 counts lines that start with a key number, and test2 parses the file into an ENSDF and
 * prints the comments of one level. test1 evaluates two functions of two parameters with
 * MCErrorPropagation, reusing one instance, and main calls none of these helpers.
 */
package test;

import calc.MCErrorPropagation;

import ensdf.Comment;
import ensdf.ENSDF;
import ensdf.Level;
import ensdf.SDS2XDX;

import java.io.File;
import java.util.Vector;

import nds.ensdf.EnsdfUtil;
import nds.latex.Translator;
import nds.util.Str;

public class Test {
	public static void main(String[] args) throws Exception {
		SDS2XDX value=new SDS2XDX();
		value.setErrorLimit(35);
		value.setValues("3.1143", "13");
		// The printed figures come from the object that multiply returns, which replaces value.
		value=value.multiply("200", "1");	
		System.out.println(value.s()+"  "+value.dsu()+"  "+value.dsl());
	}
	
	static void test3() throws Exception{
		String filePath = "";
		String fileDir = "";	
		// The OS name is lowercased so that any name containing "mac" matches; every other OS gets
		// the backslash-separated path.
		String os = System.getProperty("os.name").toLowerCase();
		if (os.contains("mac")){ 
			fileDir = "/Users/user/work/evaluation/ENSDF/check/";
		}else{		
			fileDir = "H:\\work\\evaluation\\ENSDF\\check\\" ; 		
		}		
		filePath = fileDir+"check.ens"; 		
		int count=0;
		Vector<String> keynosV=new Vector<String>();
		File f=new File(filePath);
		Vector<String> linesV=Str.readFile(f);
		for (String line:linesV) {
			String s=line.trim();
			// Short lines are skipped because substring(0,8) would throw on fewer than eight
			// characters; the trim comes first, so leading blanks do not count toward the eight.
			if (s.length()<8)continue;
			s=s.substring(0,8).trim();
			if(!EnsdfUtil.isKeynumber(s))continue;
			keynosV.add(s);
			count++;			
		}
		System.out.println("number of keynumbers="+count);
	}
	
	
	static void test2() throws Exception{
		Translator.init();
		String filePath = "";
		String fileDir = "";	
		String os = System.getProperty("os.name").toLowerCase();
		if (os.contains("mac")){ 
			fileDir = "/Users/user/work/evaluation/ENSDF/check/";
		}else{		
			fileDir = "H:\\work\\evaluation\\ENSDF\\check\\" ; 		
		}		
		filePath = fileDir+"check.ens"; 		
		File f=new File(filePath);
		ENSDF ens=new ENSDF();
		ens.setValues(Str.readFile(f));
		System.out.println(ens.errorMsg());
		for (int i=0;i<ens.nLevels();i++) {
			Level l=ens.levelAt(i);
			// The match is an exact string comparison, so only a value of exactly "2828" selects a
			// level.
			if (l.ES().equals("2828")) {
				for (Comment c:l.commentV()) {
					System.out.println(c.body()+" ##"+c.getTranslated());
				}
			}
		}		
	}
	
	
	static void test0() throws Exception{
		Translator.init();
	try{
		SDS2XDX s2x =SDS2XDX.checkUncertainty("-0.549", "30", 2, 35);
		System.out.println("1 s2x.x="+ s2x.x()+" "+s2x.dx()+" s="+s2x.s()+" "+s2x.ds());
	}catch(Exception e){
		e.printStackTrace();
	}		
	}
	
	static void test1() throws Exception{
	 try{
		 MCErrorPropagation MCEP=new MCErrorPropagation(1000);
		 // f1 and f2 return the smaller and larger roots of x*x - x + A = 0, with A =
		 // C*pars[0]/pars[1]^2, or 0 when the discriminant 1-4A is negative; for pars {0.0259,
		 // 0.073}, A is about 0.2132 and 1-4A about 0.1472, giving about 0.308 and 0.692.
		 MCErrorPropagation.FunctionMD f1=pars -> {
				 final double C=0.04386490834904011;
				 double A=C*pars[0]/Math.pow(pars[1],2);
				 if((1-4*A)<0)return 0;
				 else return (1.0-Math.sqrt(1.0-4.0*A))/2.0;
		 };
		 
		 MCErrorPropagation.FunctionMD f2=pars -> {
					 final double C=0.04386490834904011;
					 double A=C*pars[0]/Math.pow(pars[1],2);
					 if((1-4*A)<0)return 0;
					 else return (1.0+Math.sqrt(1.0-4.0*A))/2.0;
			};
			
			double r=0.0259;
			double dru=0.0016;
			double drl=dru;
			
			double b=0.073;
			double dbu=0.012;
			double dbl=0.014;
			
			// For rho2 the computed bounds are max(0, 0.0259-0.16)=0 and 0.1859; for db2 they are
			// max(0.00073, 0.073-1.4)=0.00073 and 1.273, which keeps the divisor pars[1] above
			// zero.
			MCEP.addParam("rho2", r, dru, drl,
					Math.max(0,r - 100 * drl), r + 100 * dru, false);
			MCEP.addParam("db2", b, dbu, dbl,
					Math.max(b/100.0,b - 100 * dbl), b + 100 * dbu, false);
			MCEP.setFunction(f1);
			MCEP.doWork();
			double x=MCEP.getResult().v;
			double dxu=MCEP.getResult().dvu;
			double dxl=MCEP.getResult().dvl;	
			System.out.println("x1="+x+"  dxu="+dxu+" dxl="+dxl);
			// The same instance is reused, so getResult must be read after each doWork, before the
			// function is switched.
			MCEP.setFunction(f2);
			MCEP.doWork();
			x=MCEP.getResult().v;
			dxu=MCEP.getResult().dvu;
			dxl=MCEP.getResult().dvl;	
			System.out.println("x2="+x+"  dxu="+dxu+" dxl="+dxl);							
	 }catch(Exception e){
		 e.printStackTrace();
	 }		
	}
}
