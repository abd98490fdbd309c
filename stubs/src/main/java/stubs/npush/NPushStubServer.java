// Stand-in for the push server that the npush client (002_npush) talks to: listens on loopback, speaks
// its framing (4-byte header, AES-128 body, pad byte; written here apart from the client's code),
// answers connect, subscribe and unsubscribe with the request's transId, keeps each connection's
// subscriptions, sends pushes to the subscribers and records their acks.
// Run alone: java -cp target/classes:<android-all jar> stubs.npush.NPushStubServer [--port N]
// prints "LISTENING 127.0.0.1:<port>" and reads commands from standard input:
// push <serviceId> <categoryId> <targetId> <from> <message...> | quit
package stubs.npush;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class NPushStubServer implements Closeable {

	static final int CONNECT = 3585, SUBSCRIBE = 3587, UNSUBSCRIBE = 3588, PUSH_EVENT = 3589, PUSH_ACK = 36357;
	private static final byte[] KEY = "PLACEHOLDER_KEY_".getBytes(StandardCharsets.US_ASCII);

	private final ServerSocket listener;
	private final List<Connection> connections = new CopyOnWriteArrayList<Connection>();
	private final Set<String> acked = ConcurrentHashMap.newKeySet();
	private final AtomicInteger accepted = new AtomicInteger();
	private final AtomicInteger lastEventId = new AtomicInteger();
	private final AtomicInteger lastTransId = new AtomicInteger();
	private volatile boolean closed;
	private volatile PrintStream log;

	/** One client connection: its socket and its subscriptions "serviceId/categoryId/targetId". */
	private class Connection implements Runnable {
		final Socket socket;
		final Set<String> subscriptions = ConcurrentHashMap.newKeySet();

		Connection(Socket socket) {
			this.socket = socket;
		}

		public void run() {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true) {
					handle(this, readFrame(in));
				}
			} catch (Exception e) {
				log("CLOSED " + socket.getPort() + " (" + e + ")");
			} finally {
				connections.remove(this);
				closeQuietly(socket);
			}
		}

		synchronized void send(JSONObject json) throws IOException {
			OutputStream out = socket.getOutputStream();
			out.write(frame(json));
			out.flush();
		}
	}

	public NPushStubServer(int port) throws IOException {
		listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				acceptLoop();
			}
		}, "NPushStubServer");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public int getPort() {
		return listener.getLocalPort();
	}

	/** Connections accepted so far. */
	public int acceptedCount() {
		return accepted.get();
	}

	public boolean hasSubscriber(String serviceId, int categoryId, String targetId) {
		String key = serviceId + "/" + categoryId + "/" + targetId;
		for (Connection connection : connections) {
			if (connection.subscriptions.contains(key)) {
				return true;
			}
		}
		return false;
	}

	public boolean isAcked(String eventId) {
		return acked.contains(eventId);
	}

	/**
	 * Sends a push event to every connection subscribed to serviceId/categoryId/targetId; returns its
	 * eventId, or null when nobody is subscribed.
	 */
	public String push(String serviceId, int categoryId, String targetId, String from, String message) throws IOException {
		String key = serviceId + "/" + categoryId + "/" + targetId;
		String eventId = String.valueOf(lastEventId.incrementAndGet());
		JSONArray event = new JSONArray().put(0).put(eventId).put(serviceId).put(categoryId).put(from).put(message);
		JSONObject json = packet(PUSH_EVENT, lastTransId.incrementAndGet(), new JSONArray().put(event));
		boolean sent = false;
		for (Connection connection : connections) {
			if (connection.subscriptions.contains(key)) {
				connection.send(json);
				sent = true;
			}
		}
		log(sent ? "PUSHED " + eventId + " to " + key : "NO SUBSCRIBER " + key);
		return sent ? eventId : null;
	}

	/** Closes every client connection (the server keeps listening). */
	public void dropAll() {
		for (Connection connection : connections) {
			closeQuietly(connection.socket);
		}
	}

	public void close() {
		closed = true;
		closeQuietly(listener);
		dropAll();
	}

	private void acceptLoop() {
		while (!closed) {
			try {
				Socket socket = listener.accept();
				if (closed) {
					closeQuietly(socket);
					break;
				}
				accepted.incrementAndGet();
				Connection connection = new Connection(socket);
				connections.add(connection);
				log("ACCEPTED " + socket.getPort());
				Thread reader = new Thread(connection, "NPushStubConnection");
				reader.setDaemon(true);
				reader.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void handle(Connection connection, JSONObject request) throws Exception {
		int commandId = request.getInt("commandId");
		int transId = request.getInt("transId");
		JSONArray parameter = request.optJSONArray("parameter");
		int result = 0;
		switch (commandId) {
		case CONNECT:
			log("CONNECT " + parameter);
			break;
		case SUBSCRIBE:
		case UNSUBSCRIBE:
			for (int i = 0; i < parameter.length(); i++) {
				JSONArray entry = parameter.getJSONArray(i);
				String key = entry.getString(0) + "/" + entry.getInt(1) + "/" + entry.optString(2);
				if (commandId == SUBSCRIBE) {
					connection.subscriptions.add(key);
				} else {
					connection.subscriptions.remove(key);
				}
				log((commandId == SUBSCRIBE ? "SUBSCRIBED " : "UNSUBSCRIBED ") + key);
			}
			break;
		case PUSH_ACK:
			acked.add(parameter.getString(0));
			log("ACKED " + parameter.getString(0));
			return;
		default:
			result = -1;
			break;
		}
		connection.send(packet(commandId | 0x8000, transId, new JSONArray().put(result)));
	}

	private static JSONObject packet(int commandId, int transId, JSONArray parameter) {
		try {
			return new JSONObject().put("commandId", commandId).put("transId", transId).put("parameter", parameter);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** [magic][body length, 24 bits][AES(inner header + JSON + zero pad)][pad length]; body = cipher + 1. */
	static byte[] frame(JSONObject json) throws IOException {
		byte[] text = json.toString().getBytes(StandardCharsets.UTF_8);
		int pad = (16 - (4 + text.length) % 16) % 16;
		byte[] plain = new byte[4 + text.length + pad];
		putLength(plain, text.length);
		System.arraycopy(text, 0, plain, 4, text.length);
		byte[] cipher = aes(Cipher.ENCRYPT_MODE, plain);
		int body = cipher.length + 1;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] header = new byte[4];
		putLength(header, body);
		header[0] = magic(body);
		out.write(header);
		out.write(cipher);
		out.write(pad);
		return out.toByteArray();
	}

	static JSONObject readFrame(DataInputStream in) throws Exception {
		byte[] header = new byte[4];
		in.readFully(header);
		int body = length(header);
		if (header[0] != magic(body) || body < 17) {
			throw new IOException("bad frame header " + Arrays.toString(header));
		}
		byte[] bytes = new byte[body];
		in.readFully(bytes);
		byte[] plain = aes(Cipher.DECRYPT_MODE, Arrays.copyOf(bytes, body - 1));
		int textLength = length(plain);
		if (plain[0] != 0 || 4 + textLength + (bytes[body - 1] & 0xFF) != plain.length) {
			throw new IOException("bad frame body");
		}
		return new JSONObject(new String(plain, 4, textLength, StandardCharsets.UTF_8));
	}

	private static byte magic(int body) {
		return (byte) (0x50 | (body & 0x01) | ((body & 0x04) >> 1) | ((body & 0x10) >> 2) | ((body & 0x40) >> 3));
	}

	private static void putLength(byte[] bytes, int length) {
		bytes[1] = (byte) (length >> 16);
		bytes[2] = (byte) (length >> 8);
		bytes[3] = (byte) length;
	}

	private static int length(byte[] bytes) {
		return ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
	}

	private static byte[] aes(int mode, byte[] bytes) throws IOException {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(mode, new SecretKeySpec(KEY, "AES"));
			return cipher.doFinal(bytes);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private void log(String line) {
		PrintStream out = log;
		if (out != null) {
			out.println(line);
		}
	}

	private static void closeQuietly(Closeable closeable) {
		try {
			closeable.close();
		} catch (IOException e) {
			// already closed
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length == 2 && args[0].equals("--port") ? Integer.parseInt(args[1]) : 0;
		NPushStubServer server = new NPushStubServer(port);
		server.log = System.out;
		System.out.println("LISTENING 127.0.0.1:" + server.getPort());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			String[] words = line.trim().split(" +", 6);
			if (words.length == 6 && words[0].equals("push")) {
				server.push(words[1], Integer.parseInt(words[2]), words[3], words[4], words[5]);
			} else if (line.trim().length() > 0) {
				System.out.println("commands: push <serviceId> <categoryId> <targetId> <from> <message...> | quit");
			}
		}
		server.close();
	}
}
