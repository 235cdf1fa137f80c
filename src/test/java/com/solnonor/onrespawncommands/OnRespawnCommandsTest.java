/*
 * Runs one player respawn through the stub server for each config and checks what reaches standard
 * output. respawn writes the TOML into the world's serverconfig folder and captures System.out
 * while Main loads the mod and posts the respawn. It then returns the captured text for each test
 * to compare.
 */
package com.solnonor.onrespawncommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OnRespawnCommandsTest {
    @TempDir
    Path world;

    private String respawn(String config, String stage) throws Exception {
        Path file = Files.createDirectories(world.resolve("serverconfig")).resolve("onrespawncommands-server.toml");
        Files.writeString(file, config);
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stubs print chat messages with System.out.println, so swapping the stream here
        // captures what the commands did.
        System.setOut(new PrintStream(out));
        Main.main(new String[] {world.toString(), "Steve", stage});
        System.setOut(console);
        return out.toString();
    }

    @Test
    void respawnRunsServerThenPlayerCommands() throws Exception {
        // say needs op level 2. The server source has level 4 and prints under the name Server.
        // Steve has level 0, so his say fails and only me runs.
        assertEquals("[Server] back Steve\nFailed to execute server command: say hi\n* Steve waves\n", respawn("""
                commandsToExecuteByServer = ["say back @s"]
                commandsToExecuteAsPlayer = ["say hi", "me waves"]
                gameStageCommands = []
                """, "none"));
    }

    @Test
    void gameStageCommandsRunOnlyForStagesThePlayerHas() throws Exception {
        // Only the miner entry matches Steve's stage, so the farmer entry and the malformed
        // '{broken' string produce no output.
        assertEquals("[Server] Steve mines\n* Steve digs\n", respawn("""
                commandsToExecuteByServer = []
                commandsToExecuteAsPlayer = []
                gameStageCommands = ['{"gameStageName":"miner","serverSideCommands":["say @s mines"],"playerSideCommands":["me digs"]}', \
                '{"gameStageName":"farmer","serverSideCommands":["say farm"],"playerSideCommands":[]}', '{broken']
                """, "miner"));
    }

    @Test
    void emptyConfigGetsDocumentedDefaultsThatRespawnRuns() throws Exception {
        // None of the default commands is registered in the stub dispatcher, so each one fails.
        // Removing the failure prefix leaves their names in the order they ran.
        assertEquals("examplecommand\nexamplecommand\ncommand1\ncommand2\ncommand3\ncommandA\ncommandB\ncommandC\n",
                respawn("", "stage1").replace("Failed to execute server command: ", ""));
        String file = Files.readString(world.resolve("serverconfig/onrespawncommands-server.toml"));
        assertTrue(file.contains("#A list of commands that the server should execute"), file);
        assertTrue(file.contains("commandsToExecuteAsPlayer = [\"examplecommand\"]"), file);
    }
}
