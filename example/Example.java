/*
 * Connects with the application id from the first argument, shows one presence, prints its fields,
 * then exits.
 */
import org.NorvaVia.DRPCE.DiscordEasySetup;

import java.util.Arrays;

public class Example {
    public static void main(String[] args) {
        // Throws ArrayIndexOutOfBoundsException when started with no arguments.
        DiscordEasySetup.init(args[0]);
        DiscordEasySetup.SimpleRPC("logo", "DRPCE", "java", "Java 17", "Trying DRPCE", "In the example");
        System.out.println(Arrays.toString(DiscordEasySetup.getCurRPCInfo()));
        System.exit(0);
    }
}
