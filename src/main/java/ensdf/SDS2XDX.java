package ensdf;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * An ENSDF value and its uncertainty, as strings ("3.1143" with "13", or "+13-12" for an asymmetric
 * one, in units of the value's last digit) and as numbers.
 */
public class SDS2XDX {
	private String s="", ds="", dsu="", dsl="";
	// value, upper and lower uncertainty
	private BigDecimal v=BigDecimal.ZERO, u=BigDecimal.ZERO, l=BigDecimal.ZERO;
	private int errorLimit=25;// largest two-digit uncertainty kept when rounding

	public void setErrorLimit(int n){errorLimit=n;}

	/** Reads a value and its uncertainty, symmetric ("13") or asymmetric ("+13-12"). */
	public void setValues(String s,String ds){
		this.s=s.trim();
		this.ds=ds.trim();
		v=new BigDecimal(this.s);
		if(this.ds.startsWith("+")){
			int i=this.ds.indexOf('-');
			dsu=this.ds.substring(1,i);
			dsl=this.ds.substring(i+1);
		}else{
			dsu=dsl=this.ds;
		}
		// ulp is one unit of the last digit written, also in E notation (1.23E-4 -> 1E-6)
		u=new BigDecimal(dsu).multiply(v.ulp());
		l=new BigDecimal(dsl).multiply(v.ulp());
	}

	public String s(){return s;}
	public String ds(){return ds;}
	public String dsu(){return dsu;}
	public String dsl(){return dsl;}
	public double x(){return v.doubleValue();}
	/** The larger of the upper and lower uncertainties. */
	public double dx(){return u.max(l).doubleValue();}

	/**
	 * This value times s(ds), relative uncertainties added in quadrature, upper with upper and lower
	 * with lower, rounded by the error limit.
	 */
	public SDS2XDX multiply(String s,String ds){
		SDS2XDX b=new SDS2XDX();
		b.setValues(s,ds);
		// |xy|*sqrt((du/x)^2+(dv/y)^2) written without division, so a zero value is no trouble
		MathContext mc=MathContext.DECIMAL128;
		BigDecimal pu=u.multiply(b.v).pow(2).add(v.multiply(b.u).pow(2)).sqrt(mc);
		BigDecimal pl=l.multiply(b.v).pow(2).add(v.multiply(b.l).pow(2)).sqrt(mc);
		boolean e=(this.s+s).toUpperCase().contains("E");
		return rounded(v.multiply(b.v),pu,pl,e,2,errorLimit);
	}

	/**
	 * s(ds) rounded so that the uncertainty has at most maxDigits digits and does not pass
	 * errorLimit. A pair that already complies comes back unchanged.
	 */
	public static SDS2XDX checkUncertainty(String s,String ds,int maxDigits,int errorLimit){
		SDS2XDX a=new SDS2XDX();
		a.setErrorLimit(errorLimit);
		a.setValues(s,ds);
		if(fits(a.dsu,maxDigits,errorLimit)&&fits(a.dsl,maxDigits,errorLimit))return a;
		return rounded(a.v,a.u,a.l,s.toUpperCase().contains("E"),maxDigits,errorLimit);
	}

	private static boolean fits(String d,int maxDigits,int limit){
		return d.length()<=maxDigits&&Integer.parseInt(d)<=limit;
	}

	/**
	 * Value and uncertainties rounded half up at one decimal place: the coarser of the places the
	 * two uncertainties round to, so neither gets more digits or passes the limit.
	 */
	private static SDS2XDX rounded(BigDecimal x,BigDecimal up,BigDecimal low,boolean e,int n,int limit){
		BigDecimal ru=roundUnc(up,n,limit), rl=roundUnc(low,n,limit);
		int place=Math.min(ru.scale(),rl.scale());
		String su=up.setScale(place,RoundingMode.HALF_UP).unscaledValue().toString();
		String sl=low.setScale(place,RoundingMode.HALF_UP).unscaledValue().toString();
		SDS2XDX r=new SDS2XDX();
		r.setErrorLimit(limit);
		r.setValues(write(x.setScale(place,RoundingMode.HALF_UP),e),su.equals(sl)?su:"+"+su+"-"+sl);
		return r;
	}

	/** d rounded half up to n significant digits, one digit fewer each time the digits pass limit. */
	private static BigDecimal roundUnc(BigDecimal d,int n,int limit){
		BigDecimal r=d.round(new MathContext(n,RoundingMode.HALF_UP));
		if(n>1&&r.unscaledValue().intValue()>limit)return roundUnc(d,n-1,limit);
		return r;
	}

	/** Plain decimal, or E notation (one digit before the point) if asked or x ends left of the point. */
	private static String write(BigDecimal x,boolean e){
		if(!e&&x.scale()>=0)return x.toPlainString();
		int k=x.precision()-x.scale()-1;// exponent of the leading digit
		return x.movePointLeft(k).toPlainString()+"E"+k;
	}
}
