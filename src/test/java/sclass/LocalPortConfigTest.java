package sclass;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import privozo.sutil;

/** The trap port setting in snmpport.cfg of the install folder. */
public class LocalPortConfigTest {
	/**
	 * This is the real file of the install folder, so each test saves it and puts it back.
	 */
	File cfg = new File(sutil.getPath(), "snmpport.cfg");
	byte[] saved;

	@Before
	public void save() throws Exception {
		// null records that the file was missing, so restore deletes the one the test created.
		saved = cfg.exists() ? Files.readAllBytes(cfg.toPath()) : null;
	}

	@After
	public void restore() throws Exception {
		if (saved != null)
			Files.write(cfg.toPath(), saved);
		else
			cfg.delete();
	}

	private String trapPort() throws Exception {
		return new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.ISO_8859_1).trim();
	}

	@Test
	public void mainReadsThePortThenWrites162() throws Exception {
		Files.write(cfg.toPath(), "snmp.trap.port=1162\n".getBytes(StandardCharsets.ISO_8859_1));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// main's output is captured, and the old stream is put back in finally so later output
		// still shows.
		System.setOut(new PrintStream(out));
		try {
			LocalPortConfig.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		// main reads 1162, writes 162, reads that back as valid and then ends.
		assertArrayEquals(new String[] { "snmp=1162", "snmp=162", "valid port:true", "main over" },
				out.toString().trim().split("\\R"));
		assertEquals("snmp.trap.port=162", trapPort());
	}

	@Test
	public void unsetPortFallsBackTo162AndIsSaved() throws Exception {
		// A port of 0 counts as unset.
		Files.write(cfg.toPath(), "snmp.trap.port=0\n".getBytes(StandardCharsets.ISO_8859_1));
		assertEquals(162, new LocalPortConfig().getSnmpTrapPort(false));
		assertEquals("snmp.trap.port=162", trapPort());
	}
}
