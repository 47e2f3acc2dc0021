package tech.evrivan.mrluzifer.free.backpacks;

import static org.junit.Assert.*;

import java.io.*;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import server.StandInServer;

public class BackpackTest {
    private final File file = new File("plugins/Backpacks/config.yml");

    /**
     * Runs one whole server session over the script and returns everything it printed.
     */
    private String run(String input) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        StandInServer.main(null);
        System.setOut(console);
        return out.toString("UTF-8");
    }

    @Test
    public void backpackOpensTheBiggestPermittedSize() throws Exception {
        file.delete();
        // a holds small and medium, so it gets medium; b holds only big; c holds none, so it gets
        // the refusal and then the usage line.
        String out = run("a grant backpack.small\na grant backpack.medium\na /backpack\n"
                + "b grant backpack.big\nb /backpack\nconsole /backpack\nc /backpack\n");
        assertTrue(out.contains("[a] opens \u00a7aMedium Backpack (18 slots)\n"));
        assertTrue(out.contains("[b] opens \u00a7aBig Backpack (27 slots)\n"));
        assertTrue(out.contains("[console] Player only Command\n"));
        assertTrue(out.contains("[c] Do not have Pemissions to do that!\n[c] /backpack\n"));
    }

    @Test
    public void closingSavesTheBackpackAcrossARestart() throws Exception {
        file.delete();
        String in = "a grant backpack.big\na /backpack\na put 4 DIAMOND 5\n";
        for (int i = 9; i < 18; i++) in += "a put " + i + " STONE 1\n";
        run(in + "a close\na open Chest\na put 0 STONE 1\na close\n");
        String a = UUID.nameUUIDFromBytes("a".getBytes()).toString();
        assertEquals("DIAMOND x5", YamlConfiguration.loadConfiguration(file).getItemStack(a + ".4").toString());

        // A new run starts with no grants, so only the small backpack applies, and slot 0 is
        // overwritten with air before closing.
        String out = run("a grant backpack.small\na /backpack\na put 0 AIR 1\na close\n");
        assertTrue(out.contains("[a] opens \u00a7aSmall Backpack (9 slots), 0: DIAMOND x5\n"));
        YamlConfiguration saved = YamlConfiguration.loadConfiguration(file);
        assertFalse(saved.contains(a + ".4"));
        assertTrue(saved.contains(a + ".9"));
    }
}
