package nds.ensdf;

public class EnsdfUtil {

    //reference key number, e.g., 2015AB12: four-digit year, two letters, two letters or digits
    public static boolean isKeynumber(String s) {
        return s != null && s.matches("[0-9]{4}[A-Z]{2}[A-Z0-9]{2}");
    }
}
