package nds.latex;

import java.util.HashMap;

/**
 * Turns the text of ENSDF comment records into LaTeX: |x gives a Greek letter or a symbol,
 * {+x} a superscript and {-x} a subscript.
 */
public class Translator {
    private static final HashMap<Character, String> codes = new HashMap<>();

    //ENSDF's text codes; filled once
    public static synchronized void init() {
        if (!codes.isEmpty()) return;
        String latin = "ABGDEZHQIKLMNXOPRSTUFCYW";
        String[] greek = {"alpha", "beta", "gamma", "delta", "epsilon", "zeta", "eta", "theta", "iota",
                "kappa", "lambda", "mu", "nu", "xi", "o", "pi", "rho", "sigma", "tau", "upsilon", "phi",
                "chi", "psi", "omega"};
        for (int i = 0; i < latin.length(); i++) {
            String g = greek[i];
            codes.put(Character.toLowerCase(latin.charAt(i)), g.equals("o") ? "o" : "\\" + g);
            //capitals that look like Latin letters stay Latin letters
            String G = Character.toUpperCase(g.charAt(0)) + g.substring(1);
            codes.put(latin.charAt(i), "GDQLXPSUFYW".indexOf(latin.charAt(i)) >= 0 ? "\\" + G : "" + latin.charAt(i));
        }
        codes.put('<', "\\leq");
        codes.put('>', "\\geq");
        codes.put('?', "\\approx");
        codes.put('+', "\\pm");
        codes.put('*', "\\times");
    }

    /**
     * LaTeX for ENSDF comment text. Throws IllegalArgumentException for a '{' that is never
     * closed, naming its position (1 for the first character).
     */
    public static String translate(String s) {
        init();
        return translate(s, 0, s.length(), false);
    }

    private static String translate(String s, int from, int to, boolean inMath) {
        StringBuilder out = new StringBuilder();
        for (int i = from; i < to; i++) {
            char c = s.charAt(i);
            if (c == '|' && i + 1 < to && codes.containsKey(s.charAt(i + 1))) {
                String code = codes.get(s.charAt(++i));
                out.append(inMath || !code.startsWith("\\") ? code : "$" + code + "$");
            } else if (c == '{') {
                int depth = 0, end = -1;
                for (int k = i; k < to && end < 0; k++) {
                    if (s.charAt(k) == '{') depth++;
                    else if (s.charAt(k) == '}' && --depth == 0) end = k;
                }
                if (end < 0) throw new IllegalArgumentException("unclosed '{' at position " + (i + 1));
                char sign = i + 1 < end ? s.charAt(i + 1) : ' ';
                if (sign == '+' || sign == '-') {
                    String inner = translate(s, i + 2, end, true);
                    String script = (sign == '+' ? "^{" : "_{") + inner + "}";
                    out.append(inMath ? script : "$" + script + "$");
                } else {
                    out.append('{').append(translate(s, i + 1, end, inMath)).append('}');
                }
                i = end;
            } else if ("%&#_".indexOf(c) >= 0) {
                out.append('\\').append(c);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
