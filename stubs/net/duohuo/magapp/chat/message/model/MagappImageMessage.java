// Replaces the chat SDK's (net.duohuo.magapp.chat) image message (see MagappChatCore).
package net.duohuo.magapp.chat.message.model;

import java.io.File;

public class MagappImageMessage extends MagappMessage {

    public final File file;
    public final int width;
    public final int height;

    public MagappImageMessage(File file, int width, int height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }
}
