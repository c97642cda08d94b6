package nds.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

public class Str {

    //lines of a file in order; ENSDF files are plain ASCII, so any byte is read as one character
    public static Vector<String> readFile(File f) throws IOException {
        return new Vector<String>(Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1));
    }
}
