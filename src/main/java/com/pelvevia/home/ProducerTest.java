/*
 * Runs a ProducerTask on the calling thread, using the broker list from a system property and
 * RandomPartitioner to pick partitions.
 */
package com.pelvevia.home;

import java.util.Properties;

public class ProducerTest {
	public static void main(String[] args) {
		Properties props = new Properties();
		props.put("metadata.broker.list", System.getProperty("metadata.broker.list", "localhost:9092"));
		props.put("partitioner.class", RandomPartitioner.class.getName());
		new ProducerTask(props).run();
	}

}
