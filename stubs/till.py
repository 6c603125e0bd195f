#!/usr/bin/env python3
"""Stand-in for the till, the point-of-sale program that drives this display, which can't be had
here. It sends one message, read from a JSON file or from standard input, as one line of JSON to the
display and closes the connection, as the display's ServerViewModel expects.

Usage: stubs/till.py [FILE] [--host HOST] [--port PORT]   (127.0.0.1 and 8880 unless set)
"""
import argparse
import json
import socket
import sys


def main():
    parser = argparse.ArgumentParser(description="Send one message to the customer display.")
    parser.add_argument("file", nargs="?", help="JSON message; standard input when left out")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8880)
    args = parser.parse_args()

    if args.file:
        with open(args.file, encoding="utf-8") as f:
            text = f.read()
    else:
        text = sys.stdin.read()
    # The display reads exactly one line, so the message is sent compact, without line breaks.
    line = json.dumps(json.loads(text), ensure_ascii=False, separators=(",", ":")) + "\n"
    with socket.create_connection((args.host, args.port), timeout=10) as connection:
        connection.sendall(line.encode("utf-8"))
    print(f"sent {json.loads(line)['action']} to {args.host}:{args.port}")


if __name__ == "__main__":
    main()
