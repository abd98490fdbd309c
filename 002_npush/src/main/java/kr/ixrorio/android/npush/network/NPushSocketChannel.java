/*
 * Keeps one shared non-blocking TCP connection to the push server and runs the selector loop that
 * completes the connect, flushes queued outgoing packets and hands incoming JSON packets to a
 * handler. connectNPushServer opens the selector and channel, starts the connect and queues the
 * first JSON message as an AesPacket in AesBufferPool. run() then drives peekChannelEventLoop,
 * which writes the pool's send buffer once the connect completes and, on each read, fills the pool
 * and dispatches its parsed packets. Channel, selector, server type and status are static, so all
 * callers share one connection, and each status change is stored and forwarded to the
 * NetworkStatusChanged handler.
 */
package kr.ixrorio.android.npush.network;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kr.ixrorio.android.npush.common.AesBufferPool;
import kr.ixrorio.android.npush.common.AesPacket;
import kr.ixrorio.android.npush.common.JsonTranslator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NPush Server Event Handler
 */
public class NPushSocketChannel implements Runnable {

	public interface NetworkStatusChanged {
		void onNetworkStatusChanged(final int networkStatus);
	}
	
	public interface ReceivedPacket {
		void onReceivedPacket(final JSONObject jsonResponse);
	}
	/**
	 * routePackets calls this for every parsed packet without a null check, so it has to be set
	 * before data arrives.
	 */
	private ReceivedPacket receivedPacketHandler;
	
	private NetworkStatusChanged networkStatusChangedHandler;
	
	private static SocketChannel npushSocketChannel = null;
	private static Selector channelSelector = null;
	
	private static NPushSocketChannel instance = null;
	
	private static int connectServerType;
	
	/**
	 * Lazy creation is not synchronized; the status 0 fired here is only stored, because no
	 * handler can have been set on a brand-new instance.
	 */
	public static NPushSocketChannel getInstance() {
		if (instance == null) {
			instance = new NPushSocketChannel();

			instance.fireNetworkStatusChanged(0);
		}
		return instance;
	}

	public void setReceivedPacket(final ReceivedPacket receivedPacket) {
		receivedPacketHandler = receivedPacket;
	}
	
	public void setNetworkStatusChanged(final NetworkStatusChanged handler) {
		networkStatusChangedHandler = handler;
	}

	@Override
	public void run() {
		// An IOException from the loop closes the socket and reports status 4; other exceptions
		// inside the loop are handled there and reported as -1.
		try {
			peekChannelEventLoop();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				closeNPushSocket();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			fireNetworkStatusChanged(4);
		}
	}
	
	/**
	 * PUSH 서버와 연결 한다.
	 * @param nType
	 * @param stickyResponse
	 * @return 0 : 커넥션을 시도했다. 
	 */
	public synchronized int connectNPushServer(final int nType, final JSONObject stickyResponse) throws IOException {
		
		// Stays -1 unless nType is 1 and the first packet was queued; any other type skips the
		// switch and opens nothing.
		int ResultCode = -1;
		
		try {
			fireNetworkStatusChanged(5);
			connectServerType = nType;
		
			// Makes the InetSocketAddress below resolve to IPv4 addresses in preference to IPv6.
			System.setProperty("java.net.preferIPv6Addresses", "false");
			AesBufferPool bufferPool = AesBufferPool.getInstance();
			// Drops data left from an earlier connection before stickyResponse is queued.
			bufferPool.clearBufferPool();
			
			String ip = null;
			int port = 0;
			switch (nType) {
			case 1:
				ip = NPushConnectedData.getInstance().getServerHost();
				port = NPushConnectedData.getInstance().getServerPort();
				NPushUtility.fd("NPush", String.format("REQ_NPUSH_CONNECT ip:%s, port:%d", ip, port));
				
				channelSelector = Selector.open();
				InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, port);
				
				npushSocketChannel = SocketChannel.open();
				npushSocketChannel.socket().setKeepAlive(true);
				npushSocketChannel.configureBlocking(false);
				// Registering before connect lets the selector report OP_CONNECT when the
				// non-blocking connect completes; peekChannelEventLoop calls finishConnect then.
				npushSocketChannel.register(channelSelector, SelectionKey.OP_CONNECT| SelectionKey.OP_READ);
				
				npushSocketChannel.connect(inetSocketAddress);
				
				// stickyResponse is only queued here and is written when the loop sees the connect
				// finish; a null or unconvertible message leaves ResultCode at -1 even though the
				// connect has started.
				if (addBufferPool(stickyResponse) == true) {
					ResultCode = 0;
				}
				break;
			}
		} catch(Exception e) {
			closeNPushSocket();
		
			String servlet = String.format("connectNPushServer exception = %s", e.toString());
			NPushUtility.fd("NPush", servlet);

			fireNetworkStatusChanged(-1);
		}
		return ResultCode;
	}	
	
	/**
	 * Does nothing when the channel is already null; wakeup before close releases a select()
	 * blocked in the event loop, which then finds the fields null and exits.
	 */
	public synchronized void closeNPushSocket() throws IOException {
		if (npushSocketChannel != null) {
			NPushUtility.d("NPush", "closeNPushSocket");

			npushSocketChannel.close();
			npushSocketChannel = null;
			
			try {
				if (channelSelector != null) {
					channelSelector.wakeup();
					channelSelector.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
			channelSelector = null;
		}
	}
	
	public void disconnectNPushServer() throws IOException {
		fireNetworkStatusChanged(3);
		closeNPushSocket();
	}
	
	public void resetConnectNPushServer() throws IOException {
		closeNPushSocket();
		// Sets the status directly, so the handler is not told about this 0, then asks
		// NPushRequestApi to connect again; JSON errors are only logged.
		networkStatus = 0;
		
		try {
			NPushRequestApi.connectNPushServer();
		} catch (JSONException e) {
			NPushUtility.d("NPush", e.getMessage());
		}
	}


	public void refuseNPushServer() {
		fireNetworkStatusChanged(6);
	}

	/**
	 * Returns -2 when the packet can't be built or the channel is missing or not yet connected,
	 * and 0 only after the whole send buffer was written.
	 */
	public synchronized int sendRequestPacket(JSONObject jsonObject) throws IOException {
		int operationCode = -2;
		if (addBufferPool(jsonObject)) {
			if (npushSocketChannel != null) {
				if (npushSocketChannel.isConnected()) {
	
					String send = String.format("[Send] %s", jsonObject.toString());
					NPushUtility.d("NPush", send);
	
					AesBufferPool bufferPool = AesBufferPool.getInstance();
					boolean bresult = writeChannel(bufferPool.getSendBuffer());
					if (bresult)  {
						operationCode = 0;
					}
				}
			}
		} 
		return operationCode;
	}
	
	// message 수신 이벤트.
	public void peekChannelEventLoop() throws IOException {
		NPushUtility.d("NPush", "peekChannelEventLoop thread start"); 
		int selectCount = 0;
		try {
			// closeNPushSocket nulls both fields, which ends this loop after its wakeup.
			while (channelSelector != null && npushSocketChannel != null) {
				selectCount = channelSelector.select();
				// A zero count, as after wakeup() with no ready keys, ends the loop instead of
				// selecting again.
				if (selectCount == 0) {
					NPushUtility.d("NPush", "peekChannelEventLoop thread end by selectCount == 0");
					return;
				}

				NPushUtility.d("NPush", "peekChannelEventLoop selectCount : " + selectCount); 
				Set<SelectionKey> keys = channelSelector.selectedKeys();
				for (Iterator<SelectionKey> itor = keys.iterator(); itor.hasNext(); ) {
					SelectionKey selectionKey = (SelectionKey) itor.next();
					// Each handled key must leave the selected set, or the next select would
					// report it again.
					itor.remove();
					
					if (selectionKey.isConnectable()) {
						if (selectionKey.isValid()) {
							
							if (npushSocketChannel != null) {
								if (npushSocketChannel.isConnectionPending()) {
									npushSocketChannel.finishConnect();
								}
							}
							
							// Clearing OP_CONNECT stops the key firing as connectable again,
							// leaving only read interest.
							selectionKey.interestOps(selectionKey.interestOps() & ~SelectionKey.OP_CONNECT);

							AesBufferPool bufferPool = AesBufferPool.getInstance();
							// Sends what connectNPushServer queued as soon as the connection is
							// up.
							writeChannel(bufferPool.getSendBuffer());

							switch (connectServerType) {
							case 1:
								fireNetworkStatusChanged(2);
								NPushUtility.d("NPush", "peekChannelEventLoop NETWORK_STATUS_CONNECTED_NPUSH");
								break;
							}
						}					
					}
	
				 	if (selectionKey.isReadable()) {
						if (selectionKey.isValid()) {
							
							//read to socket
						    routePackets();

						} 
					} 	
				}	
			}	
			NPushUtility.d("NPush", "peekChannelEventLoop thread end");
		} catch(Exception e) {
			closeNPushSocket();

			String servlet = String.format("peekChannelEventLoop exception (1)= %s", e.toString());
			NPushUtility.fd("NPush", servlet); 

			fireNetworkStatusChanged(-1);
		}
	}
	
	//responsePacketLists -> 패킷이 STICKY되어 수신되는 경우에 리스트로 저장하기 위해 생성한다.
	private synchronized void routePackets() throws IOException {
		
		// readChannel moves raw bytes into the pool; the parsed packet list is dispatched in order
		// and then emptied so no packet is delivered twice.
		boolean isRead = readChannel();
		if (isRead) {
			AesBufferPool bufferPool = AesBufferPool.getInstance();
			List<JSONObject> responsePacketLists = bufferPool.getJsonPacketLists();
			if (responsePacketLists != null) {
				for (int i=0; i<responsePacketLists.size(); i++){
					JSONObject jsonNPushResponse = (JSONObject)responsePacketLists.get(i);
					receivedPacketHandler.onReceivedPacket(jsonNPushResponse);
				}
			}
			bufferPool.removeAllPacketLists();
		}
	}
	
	private synchronized boolean writeChannel(byte[] sendBuffer) throws IOException {
		boolean sendResult = false;
		if (sendBuffer != null && npushSocketChannel != null) {
 	        ByteBuffer outBuf = ByteBuffer.wrap(sendBuffer);

	        try {

		        // A non-blocking write may take only part of the buffer, so it repeats until
		        // nothing remains.
		        while (outBuf.hasRemaining()) { 
		        	long nbytes = npushSocketChannel.write(outBuf);
		        }
		        sendResult = true; 
            } catch ( IOException ex ) {
            	ex.printStackTrace();
            	
            	if (npushSocketChannel != null) {
            		closeNPushSocket();
            	}
            } catch (Exception e) {            
            	if (npushSocketChannel != null) {
            		closeNPushSocket();
            	}
            	
            	e.printStackTrace();	
			}
		}
		return sendResult;
	}
	
    /**
     * Reads data from the socket channel into the buffer pool.
     *
     * @exception IOException
     */
	private synchronized boolean readChannel() throws IOException {
		boolean bresult = false;
		if (npushSocketChannel == null) {
			return bresult;
		}

		AesBufferPool bufferPool = AesBufferPool.getInstance();
        // Reads in 4096-byte chunks until read returns 0; a 10000-byte arrival reaches the pool as
        // 4096, 4096 and 1808 bytes.
        ByteBuffer inBuf = ByteBuffer.allocate(4096);
 
        if (npushSocketChannel.isConnected() == false) {
        	return bresult;
        } 
        
        int readByte = npushSocketChannel.read(inBuf);
        // -1 means the peer closed the stream.
        if (readByte == -1) {
        	resetConnectNPushServer(); //해당 case는 정상적인 접속 해제라고 판단한다.
        	NPushUtility.d("NPush", "reason -1 disconnected.");
        	return bresult;
        }

        while (readByte > 0) {
        	
        	// position() is the byte count of this read; flip and get copy exactly those bytes,
        	// and clear readies the buffer for the next read.
        	int len = inBuf.position();
        	byte[] byteBuffer = new byte[len];
        	inBuf.flip();
        	inBuf.get(byteBuffer);
        	inBuf.clear();
        	bufferPool.addRecvBuffer(byteBuffer);
        	
        	try {
        		readByte = npushSocketChannel.read(inBuf);
			} catch (Exception e1) {
				// Returns true even on this error, so bytes already added to the pool are still
				// parsed and dispatched.
				bresult = true;

				String servlet = String.format("readchannel exception = %s", e1.toString());
				NPushUtility.d("NPush", servlet);
				return bresult;
			}
        }
        bresult = true;
		return bresult;
	}
	
	
	/**
	 * False when there is no channel, the message is null or JsonTranslator returns null.
	 */
	private synchronized boolean addBufferPool(JSONObject jsonObjectMessage) throws IOException {
		boolean bresult = false;

		if (npushSocketChannel == null) {
			return bresult;
		}
		
		if (jsonObjectMessage != null) {

			byte[] bytesHttpMessage = JsonTranslator.toBytes(jsonObjectMessage);
			if (bytesHttpMessage != null) {
				bresult = addBufferPool(bytesHttpMessage);
			}
		}
		return bresult;
	}
	
	private synchronized boolean addBufferPool(byte[] buffer) throws IOException {

		// Wraps the bytes in an AesPacket and appends its packet bytes to the pool's send buffer;
		// always reports true.
		AesPacket packet = new AesPacket();
		packet.createPacket(buffer);
			
		byte[] byteEncodeHTTPMessages = packet.getPacketBytes();		
		AesBufferPool bufferPool = AesBufferPool.getInstance();
		bufferPool.addSendBuffer(byteEncodeHTTPMessages);

		return true;
	}
	
	private void fireNetworkStatusChanged(final int nPushStatus) {
		// Stored before the callback, so getCurrentNetworkStatus already returns the new value
		// inside the handler.
		networkStatus = nPushStatus;
		NPushUtility.d("NPush", "fireNetworkStatusChanged = " + nPushStatus);
		if (networkStatusChangedHandler != null) {
			networkStatusChangedHandler.onNetworkStatusChanged(networkStatus);
		}
	}
	private static int networkStatus;
	public int getCurrentNetworkStatus() { return networkStatus; }
}
