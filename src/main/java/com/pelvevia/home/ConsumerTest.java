/*
 * Opens a high-level Kafka consumer stream on topic TT_1 through ZooKeeper and hands it to a
 * ConsumerTask on a separate thread, together with a bounded queue. The main thread then prints
 * the length of each byte array it takes from that queue. JobsTest reuses openStream to read back
 * what ProducerTest sends.
 */
package com.pelvevia.home;

import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;

import kafka.consumer.Consumer;
import kafka.consumer.ConsumerConfig;
import kafka.consumer.KafkaStream;
import kafka.serializer.DefaultDecoder;
import kafka.serializer.StringDecoder;

public class ConsumerTest {
	static KafkaStream<String, byte[]> openStream() {
		Properties props = new Properties();
		// The ZooKeeper address comes from a system property and defaults to port 2191, the port
		// JobsTest starts its embedded ZooKeeper on.
		props.put("zookeeper.connect", System.getProperty("zookeeper.connect", "localhost:2191"));
		props.put("group.id", "ConsumerTest");
		// Asks for exactly one stream for TT_1, with keys decoded as strings and values left as
		// raw bytes, so get(0) picks that single stream.
		return Consumer.createJavaConsumerConnector(new ConsumerConfig(props))
				.createMessageStreams(Collections.singletonMap("TT_1", 1), new StringDecoder(null), new DefaultDecoder(null))
				.get("TT_1").get(0);
	}

	public static void main(String[] args) throws InterruptedException {
		// With 1024 slots, offers to the queue block or fail once it is full, and take blocks
		// while it is empty.
		ArrayBlockingQueue<byte[]> events = new ArrayBlockingQueue<byte[]>(1024);
		new Thread(new ConsumerTask(openStream(), events)).start();
		// The loop has no exit, and i only numbers the printed lines.
		for (int i = 0;; i++) {
			System.out.println("Event " + i + ": " + events.take().length + " bytes");
		}
	}

}
