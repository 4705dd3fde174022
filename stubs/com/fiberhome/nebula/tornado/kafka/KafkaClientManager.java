// Stands in for the tornado Kafka client, which no registry serves.
package com.fiberhome.nebula.tornado.kafka;

public class KafkaClientManager {
	private static final KafkaClientManager INSTANCE = new KafkaClientManager();

	public static KafkaClientManager getInstance() {
		return INSTANCE;
	}

	public KafkaClient getClient() {
		return new KafkaClient();
	}
}
