// Stand-in for the tornado Kafka client.
package com.fiberhome.nebula.tornado.kafka;

public class ReadDataException extends Exception {
	public ReadDataException(String message) {
		super(message);
	}
}
