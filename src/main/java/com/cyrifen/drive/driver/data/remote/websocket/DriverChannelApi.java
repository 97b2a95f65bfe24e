package com.cyrifen.drive.driver.data.remote.websocket;

/**
 * 드라이버 채널 구현체가 따르는 인터페이스
 */
public interface DriverChannelApi {
}
