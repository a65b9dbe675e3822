/*
 * Keeps one process-wide list of user message strings, created lazily on the first getInstance
 * call.
 */
package uy.com.seldatia.mobile.factories;

import java.util.ArrayList;
import java.util.List;

public class UserMessageFactory {

	private static UserMessageFactory instance;
	
	private List<String> messages;
	
	private UserMessageFactory(){
		messages = new ArrayList<String>();;
	}
	
	public static UserMessageFactory getInstance(){
		if (instance == null){
			instance = new UserMessageFactory();
		}
		return instance;
	}
	
	public void addMessage(String message){
		messages.add(message);
	}
	
	/**
	 * Returns the live list, not a copy, so a caller's changes are seen by every other caller.
	 */
	public List<String> getMessages(){
		return messages;
	}
	
}
