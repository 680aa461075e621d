/*
 * Captures what T.main prints by swapping System.out for a byte buffer. The real stream is
 * restored in finally, even if main throws. The test expects exactly four x values in ascending
 * order, each led by a space, with no newline.
 */
package jsf.tests;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TTest {

    @Test
    public void printsTheXValuesSorted() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            T.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals(" -1.55 0.4 1.59 10.3", printed.toString());
    }
}
