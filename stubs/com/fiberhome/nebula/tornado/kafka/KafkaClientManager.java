// Stand-in for the tornado Kafka client.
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
