package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Login menu: the administrator login (Dialog_Root) against the password the agent keeps
 * in the store, and the agent permission (Dialog_AgentSetting, after the login) saving the
 * password and the remote-control flag into the store.
 */
public class LoginTest {

	private int os;
	private String passwordWas;
	private int remoteCtlWas;
	private boolean administratorWas;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		// Kept so @After can put them back; the test overwrites both.
		passwordWas = ManagerTestSupport.getString(1304, -1);
		remoteCtlWas = ManagerTestSupport.getInt(261, -1);
		administratorWas = Manager2.administrator;
		// the agent keeps a password: the manager starts read-only, as at its start
		mautil.masetData(os, 1304, -1, "secret", -1, 0);
		// The reset with a password in the store leaves the manager read-only. The title is
		// redrawn so the first assertion can read it.
		mautil.resetAdministrator();
		mautil.maSetTitle(Manager2.ViewBufferName);
		assertFalse(Manager2.administrator);
	}

	@After
	public void restore() throws Exception {
		LocalUpsFixture.closeDialogs();
		mautil.masetData(os, 1304, -1, passwordWas, -1, 0);
		mautil.masetData(os, 261, remoteCtlWas, "", -1, 0);
		mautil.maWriteCFG(os);
		Manager2.administrator = administratorWas;
		mautil.maSetTitle(Manager2.ViewBufferName);
	}

	/** Types the password into the login dialog and presses OK (a wrong one brings up a message). */
	private static void login(String password) throws Exception {
		Dialog_Root dlg = ManagerTestSupport.waitWindow(Dialog_Root.class, 10000);
		assertNotNull(dlg);
		ManagerTestSupport.onEdt(() -> {
			dlg.jPasswordField1.setText(password);
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonOK);
	}

	@Test
	public void administratorLoginChecksThePassword() throws Exception {
		assertTrue(Manager2.f.getTitle().contains(mautil.magetResourceMsg("MainLayout_ReadOnly")));

		LocalUpsFixture.choose(Manager2.menuLogin, Manager2.menuSetupByManagement);
		login("wrong");
		// A wrong password brings a message and leaves administrator off.
		assertTrue(LocalUpsFixture.closeMessageBox().contains(mautil.magetResourceMsg("DialogRoot_ErrorPassword")));
		assertFalse(Manager2.administrator);

		LocalUpsFixture.choose(Manager2.menuLogin, Manager2.menuSetupByManagement);
		login("secret");
		assertTrue(ManagerTestSupport.waitFor(() -> Manager2.administrator, 5000));
		assertTrue(Manager2.f.getTitle().contains(mautil.magetResourceMsg("MainLayout_Administrator")));
		// logged in, the login item is off
		assertTrue(ManagerTestSupport.waitFor(() -> !Manager2.menuSetupByManagement.isEnabled(), 5000));
	}

	@Test
	public void agentPermissionLogsInThenSavesPasswordAndRemoteControl() throws Exception {
		// The flag starts off, so the 1 asserted at the end can only come from the box ticked
		// below.
		mautil.masetData(os, 261, 0, "", -1, 0);
		LocalUpsFixture.choose(Manager2.menuLogin, Manager2.menuSetupAgentPermissionSetup);
		login("secret");
		Dialog_AgentSetting dlg = ManagerTestSupport.waitWindow(Dialog_AgentSetting.class, 10000);
		assertNotNull(dlg);
		assertTrue(Manager2.administrator);
		// The dialog opens with the stored password filled in.
		assertEquals("secret", new String(dlg.jPasswordField1.getPassword()));
		assertFalse(dlg.jCheckBoxRemoteCtl.isSelected());

		// a confirmation that differs is refused and nothing is saved
		ManagerTestSupport.onEdt(() -> {
			dlg.jPasswordField1.setText("newpw");
			dlg.jPasswordField2.setText("newpx");
			dlg.jCheckBoxRemoteCtl.setSelected(true);
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonOK);
		assertEquals(mautil.magetResourceMsg("Dialog_AgentSetting_Mismatch"), LocalUpsFixture.closeMessageBox());
		// After the refusal the dialog stays open and the store keeps the old password.
		assertTrue(dlg.isShowing());
		assertEquals("secret", ManagerTestSupport.getString(1304, -1));

		ManagerTestSupport.onEdt(() -> {
			dlg.jPasswordField2.setText("newpw");
			// Pressed on the EDT. A matching pair brings no message box, so the dialog is closed
			// and the store written before the assertions run.
			dlg.jButtonOK.doClick(0);
			return null;
		});
		assertFalse(dlg.isShowing());
		assertEquals("newpw", ManagerTestSupport.getString(1304, -1));
		assertEquals(1, ManagerTestSupport.getInt(261, -1));
	}
}
