/*
 * Buffers outgoing bytes, and rebuilds the incoming byte stream into framed packets that are
 * decrypted into JSONObjects and queued in arrival order. addRecvBuffer appends new bytes and then
 * loops: AesPacket.extractPacketSize reports whether the buffered bytes hold a whole frame, that
 * frame is cut off and passed to restructPacket, and only the leftover bytes are kept.
 * restructPacket decodes the frame and pushes the result onto the queue, which popJsonPackets
 * drains from the front. All three buffers belong to the one instance that getInstance creates on
 * first use, and no method is synchronized.
 */
package kr.ixrorio.android.npush.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kr.ixrorio.android.npush.network.NPushUtility;

import org.json.JSONObject;

public class AesBufferPool {
	
	private static AesBufferPool instance = null;
	private ByteArrayOutputStream sendBufferStream;
	private ByteArrayOutputStream recvBufferStream;
	private List<JSONObject> jsonPackets;
	
	/**
	 * The streams and the packet list are created here rather than in the constructor, so an
	 * instance is only usable once it has been obtained through this method.
	 */
	public static AesBufferPool getInstance() {
        if (instance == null) {
        	instance = new AesBufferPool();
        	instance.sendBufferStream = new ByteArrayOutputStream();
        	instance.recvBufferStream = new ByteArrayOutputStream();
        	instance.jsonPackets = new ArrayList<JSONObject>();
        }
		
		return instance;
	}
	
	private AesBufferPool() {
	}
	
	/**
	 * Clears only the two byte streams; JSON packets already queued stay until
	 * removeAllPacketLists or popJsonPackets removes them.
	 */
	public void clearBufferPool() throws IOException {
		sendBufferStream.reset();
		recvBufferStream.reset();
	}
	
	public void addSendBuffer(byte[] srcBytes) throws IOException {
		sendBufferStream.write(srcBytes);	
	}
	
	/**
	 * Empties the stream after copying it, so each batch of send bytes is returned only once.
	 */
	public byte[] getSendBuffer() {
		byte[] buffer = sendBufferStream.toByteArray();
        sendBufferStream.reset();
        return buffer;
	}
	
	/**
	 * Worked example: if the buffered bytes are 30 long and header bytes 1..3 encode 20,
	 * packetSize is 24, so the first 24 bytes are decoded and the other 6 are written back. On the
	 * next pass those 6 bytes give -1 unless they form a whole frame, and the loop waits for more
	 * input.
	 */
	public void addRecvBuffer(byte[] srcBytes) throws IOException {
		recvBufferStream.write(srcBytes);
		
        // Re-reads the whole buffer, so a partial frame left over from an earlier call is joined
        // with the new bytes.
        byte[] recvBytes = getRecvBuffer();
        while (recvBytes.length > 0) {
            int packetSize = AesPacket.extractPacketSize(recvBytes);
            if (packetSize <= 0) {
                // 패킷 크기가 0이하일 경우(즉, 패킷이 완성되지 않았음. 패킷을 더 받아야 한다.)
            	// while 루프에서 빠져 나간다.
            	break;
            } else {
                ByteBuffer packetBuffer;
                packetBuffer = ByteBuffer.wrap(recvBytes, 0, packetSize);
                byte[] packetStream = new byte[packetSize];
                packetBuffer.get(packetStream);
                restructPacket(packetStream);

                // 다시 기존 스트림을 초기화하고, 기존 스트림의 남은 부분만 복사한다.
                recvBufferStream.reset();
                if (recvBytes.length > packetSize) {
                	recvBufferStream.write(recvBytes, packetSize, recvBytes.length - packetSize);
                }
            }

            recvBytes = getRecvBuffer();
        }
	}

	/**
	 * Returns a copy of the unconsumed bytes without removing them.
	 */
	public byte[] getRecvBuffer() {
		return recvBufferStream.toByteArray();
	}
	
    /**
     * Frames that fail the check byte or decryption give null from lookupPacket and are dropped. A
     * decrypted body that is not valid JSON gives a null recvJson, and that null is still queued,
     * so popJsonPackets can return null while the queue is non-empty.
     */
    private void restructPacket(byte[] packetStream) {
        AesPacket recvPacket = new AesPacket();
        byte[] destJsonBytes = recvPacket.lookupPacket(packetStream);
        if (destJsonBytes != null) {
        	JSONObject recvJson = JsonTranslator.toJson(destJsonBytes);
        	
            if (recvJson != null) {
                NPushUtility.d("NPush", String.format("[Recv] %s", recvJson.toString()));
            }

            // 패킷을 모두 받았슴으로 패킷의 모든 값을 상태에 저장
            pushJsonPackets(recvJson);
        }
    }	
    
	public void pushJsonPackets(JSONObject json) {
		jsonPackets.add(json);
	}
	
	/**
	 * Removes and returns the oldest entry, or returns null when the queue is empty.
	 */
	public JSONObject popJsonPackets() {
		JSONObject object = null;
		
		if (jsonPackets.size() == 0) {
			object = null;
		} else {
			object = jsonPackets.get(0);
			jsonPackets.remove(0);
		}
		return object;
	}
	
	/**
	 * Returns the live list, not a copy, and returns null rather than an empty list when nothing
	 * is queued.
	 */
	public List<JSONObject> getJsonPacketLists() {
		return jsonPackets.size() == 0 ? null : jsonPackets;
	}
	
	public void removeAllPacketLists() {
		jsonPackets.clear();
	}
}
