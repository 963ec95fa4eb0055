/* Stand-in for the application server's login module behind the JAAS entry WSLogin: checks user and password against the host folder's users file. */
package com.ibm.websphere.security.auth.impl;

import com.ibm.ws.security.util.WSEncoderDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Users file: {@code <stf.host>/users.properties} (stf.host default {@code stubs/host}), a
 * java.util.Properties file with one {@code user=password} line per user; a password may be given
 * clear or in {xor} form. A login succeeds when the user is listed and the password (clear or
 * {xor}) matches; the subject then gets a {@link UserPrincipal} of that user.
 */
public class HostUsersLoginModule implements LoginModule {
	public static final String USERS_FILE = "users.properties";

	private Subject subject;
	private CallbackHandler handler;
	private UserPrincipal principal;

	public void initialize(Subject subject, CallbackHandler handler, Map sharedState, Map options) {
		this.subject = subject;
		this.handler = handler;
	}

	public boolean login() throws LoginException {
		NameCallback name = new NameCallback("user: ");
		PasswordCallback password = new PasswordCallback("password: ", false);
		try {
			handler.handle(new Callback[] { name, password });
		} catch (IOException e) {
			throw (LoginException) new LoginException(e.getMessage()).initCause(e);
		} catch (UnsupportedCallbackException e) {
			throw (LoginException) new LoginException(e.getMessage()).initCause(e);
		}
		String user = name.getName();
		char[] chars = password.getPassword();
		password.clearPassword();
		if (user == null || chars == null) {
			throw new FailedLoginException("No user or password");
		}
		Properties users = readUsers();
		WSEncoderDecoder codec = new WSEncoderDecoder();
		String expected = codec.encode(users.getProperty(user));
		if (expected == null || !expected.equals(codec.encode(new String(chars)))) {
			throw new FailedLoginException("Wrong user or password for " + user);
		}
		principal = new UserPrincipal(user);
		return true;
	}

	public boolean commit() throws LoginException {
		if (principal == null) {
			return false;
		}
		subject.getPrincipals().add(principal);
		return true;
	}

	public boolean abort() throws LoginException {
		principal = null;
		return true;
	}

	public boolean logout() throws LoginException {
		if (principal != null) {
			subject.getPrincipals().remove(principal);
			principal = null;
		}
		return true;
	}

	private static Properties readUsers() throws LoginException {
		File file = new File(System.getProperty("stf.host", "stubs/host"), USERS_FILE);
		Properties users = new Properties();
		try {
			InputStream in = new FileInputStream(file);
			try {
				users.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw (LoginException) new LoginException("Cannot read " + file + ": " + e.getMessage()).initCause(e);
		}
		return users;
	}

	/** The principal of a logged-in user. */
	public static class UserPrincipal implements Principal, Serializable {
		private static final long serialVersionUID = 1L;
		private final String name;

		public UserPrincipal(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public boolean equals(Object o) {
			return o instanceof UserPrincipal && ((UserPrincipal) o).name.equals(name);
		}

		public int hashCode() {
			return name.hashCode();
		}
	}
}
