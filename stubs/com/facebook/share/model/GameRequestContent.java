// Stand-in for the Facebook SDK (GameRequestContent): the message a game-request dialog sends to the friends picked.
package com.facebook.share.model;

public class GameRequestContent {
    public String message;

    public static class Builder {
        public final GameRequestContent content = new GameRequestContent();

        public Builder setMessage(String message) {
            content.message = message;
            return this;
        }

        public GameRequestContent build() {
            return content;
        }
    }
}
