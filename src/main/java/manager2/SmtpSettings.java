package manager2;

/**
 * Connection settings of a known SMTP server, offered when its name is picked in the e-mail
 * dialog. Unset values are the plain SMTP ones: port 25, no encryption. Every preset is a public
 * mail service, and these all require authentication.
 */
public class SmtpSettings {
	/**
	 * The server starts as an empty string, so getServer returns null only after setServer(null).
	 */
	private String server = "";
	private int port = 25;
	/** 0 none, 1 SSL, 2 TLS (the index in the encryption combo box) */
	private int encryption = 0;
	/**
	 * No setter exists for auth, so it stays true on every instance.
	 */
	private boolean auth = true;

	public SmtpSettings() {
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getEncryption() {
		return encryption;
	}

	public void setEncryption(int encryption) {
		this.encryption = encryption;
	}

	public boolean isAuth() {
		return auth;
	}
}
