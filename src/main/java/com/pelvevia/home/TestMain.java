/*
 * Connects to ZooKeeper, tries to delete /ggg, creates the persistent node /aaa, then keeps the
 * session open ten seconds before closing it.
 */
package com.pelvevia.home;

import org.I0Itec.zkclient.ZkClient;

public class TestMain {
	public static void main(String[] args) throws InterruptedException{
		
		ZkClient zkClient = new ZkClient(System.getProperty("zookeeper.connect", "203.0.113.10:2191"));
		// A failed delete is printed and not rethrown, so the create still runs.
		try{zkClient.delete("/ggg");}catch(Exception ex){
			System.out.println(ex.getMessage());
		}
		zkClient.createPersistent("/aaa");
		Thread.sleep(10000);
		zkClient.close();
	}
}
