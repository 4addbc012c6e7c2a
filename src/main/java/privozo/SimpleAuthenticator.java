package privozo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Answers the SMTP server's login with the user name and password it was made with.
 */
public class SimpleAuthenticator extends Authenticator {

	private String userName;
	private String password;

	public SimpleAuthenticator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	/**
	 * JavaMail calls this each time the server asks for a login, so the same pair is returned on
	 * every request.
	 */
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(userName, password);
	}
}
